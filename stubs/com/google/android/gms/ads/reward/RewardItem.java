/*
 * Stand-in for Google's ad service (not served here): the reward handed to onRewarded.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
