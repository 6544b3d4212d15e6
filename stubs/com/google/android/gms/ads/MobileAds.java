/*
 * Stand-in for Google's ad service (not served here): keeps the app id and hands out the app's one
 * rewarded video instance.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

	private static String appId;
	private static RewardedVideoAd rewardedVideoAd;

	public static void initialize(Context context, String applicationId) {
		appId = applicationId;
	}

	public static String getAppId() {
		return appId;
	}

	public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		if (rewardedVideoAd == null) {
			rewardedVideoAd = new RewardedVideoAd();
		}
		return rewardedVideoAd;
	}
}
