/*
 * Hosts the libGDX game inside an Android activity and pairs it with two kinds of ads: a banner
 * pinned to the top of a RelativeLayout over the game view, and a rewarded video. The game side
 * asks for a video by setting GameData.video to 1. A repeating libGDX timer task polls that flag
 * and shows the video on the Android UI thread if one is loaded. A granted reward adds a life and
 * clears GameData.game_over, and closing the video starts loading the next one.
 */
package com.zalnerex.apple;

import Resourses.GameData;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.Timer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AndroidLauncher extends AndroidApplication implements RewardedVideoAdListener {
	public static int k = 0;

	protected AdView adView;

	private RewardedVideoAd mAd;




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		RelativeLayout layout = new RelativeLayout(this);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;
        // The game view is added to the layout first, so the banner added after it sits on top of
        // the game.
        View gameView = initializeForView(new Starting(), config);

		layout.addView(gameView);

		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

		AdRequest.Builder builder = new AdRequest.Builder().tagForChildDirectedTreatment(true);


		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);

		layout.addView(adView, params1);

		adView.loadAd(builder.build());

		setContentView(layout);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        // Use an activity context to get the rewarded video instance.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();


		// The task first runs after 1 second, then every second, and repeats 100000 times after
		// the first run. Timer tasks do not run on the Android UI thread, so the ad call is posted
		// with runOnUiThread.
		Timer.schedule(new Timer.Task(){
			@Override
			public void run() {
				if (GameData.video == 1) {
					runOnUiThread(new Runnable() {
						public void run() {
							// The flag is cleared before the isLoaded check, so a request made
							// while no video is loaded is used up without showing anything.
							GameData.video = 0;

							if (mAd.isLoaded()) {
								mAd.show();
							}
						}
					});
				}

			}

		}, 1,1,100000);
	}


    private void loadRewardedVideoAd() {
        // The request is skipped when a video is already loaded, so calling this at start or after
        // a close does not replace an ad that is ready.
        if (!mAd.isLoaded()) {
            mAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                    new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
		loadRewardedVideoAd();
	}

	@Override
    public void onRewarded(RewardItem reward) {
		// Each granted reward adds one life and lifts the game-over state.
		GameData.kilkist_zhyttja++;
		GameData.game_over = 0;
	}

	@Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

	@Override
    public void onRewardedVideoAdLoaded() {
    }

	@Override
    public void onRewardedVideoAdOpened() {
    }

	@Override
    public void onRewardedVideoStarted() {
    }


    public void onRewardedVideoCompleted() {

    }

    public void qwerty(){

    }
    @Override
    public void onPause() {
        // The rewarded ad is paused and resumed along with the activity.
        mAd.pause();
        super.onPause();
    }
    @Override
    protected void onResume() {
        mAd.resume();
        super.onResume();
    }

}
