/*
 * Tests the Android launcher under Robolectric: the game view under the banner, a rewarded video
 * that buys back a life, and pause and resume reaching the video. start resets the shared GameData
 * flags, sets up the activity and idles the main looper so the video load it asked for has
 * arrived. poll lets the launcher's timer post its work, then runs that work on the test thread.
 */
package com.zalnerex.apple;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.utils.Array;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import Resourses.GameData;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

	private ActivityController<AndroidLauncher> controller;
	private AndroidLauncher launcher;
	private RewardedVideoAd video;

	@Before
	public void start() {
		// GameData is static and outlives each test in the JVM, so the flags the launcher polls
		// are reset before each activity starts; video 0 means no video is asked for.
		GameData.video = 0;
		GameData.kilkist_zhyttja = 3;
		GameData.game_over = 0;
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		launcher = controller.get();
		// getRewardedVideoAdInstance keeps one instance in a static field, so this is the object
		// the launcher loads and shows, and its shown count carries over from earlier tests.
		video = MobileAds.getRewardedVideoAdInstance(launcher);
		// The load is posted to the main looper, so the video is ready only after this idle.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for the 1 s polling task and runs what libGDX's timer posted, as the render loop would. */
	private void poll() throws InterruptedException {
		Array<Runnable> posted = launcher.getRunnables();
		Runnable[] tasks = new Runnable[0];
		// Waits up to 100 steps of 50 ms, about 5 s, until something has been posted; if nothing
		// comes, no task runs.
		for (int i = 0; i < 100 && tasks.length == 0; i++) {
			Thread.sleep(50);
			// The timer's thread adds to this array, so it is copied and cleared under its lock,
			// and nothing is run twice.
			synchronized (posted) {
				tasks = posted.toArray(Runnable.class);
				posted.clear();
			}
		}
		for (Runnable task : tasks) task.run();
	}

	@Test
	public void startShowsTheGameUnderTheBannerAndAsksForAVideo() {
		// The launcher's layout is the first child of the content view: the GL view first, then
		// the banner.
		RelativeLayout layout = (RelativeLayout) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(layout.getChildAt(0) instanceof GLSurfaceView);
		AdView banner = (AdView) layout.getChildAt(1);
		assertSame(AdSize.BANNER, banner.getAdSize());
		assertNotNull(banner.getAdUnitId());
		assertTrue(banner.getRequest().isChildDirected());
		assertNotNull(MobileAds.getAppId());
		assertTrue(video.isLoaded());
	}

	@Test
	public void watchedVideoBuysALifeAndARequestWithNoneReadyIsDropped() throws Exception {
		// The count is compared with its starting value because the instance and its count survive
		// across tests.
		int shown = video.getShownCount();
		// Out of lives, game over and a video asked for: the state in which a video buys a life.
		GameData.kilkist_zhyttja = 0;
		GameData.game_over = 1;
		GameData.video = 1;
		poll();
		assertEquals(shown + 1, video.getShownCount());
		// One watched video gives one life, from 0 to 1, clears game over and clears the request.
		assertEquals(1, GameData.kilkist_zhyttja);
		assertEquals(0, GameData.game_over);
		assertEquals(0, GameData.video);

		// The next video is asked for on close and has not arrived yet.
		GameData.video = 1;
		// show returns at once when no video is loaded, so the request is cleared with no video
		// shown and no life given.
		poll();
		assertEquals(0, GameData.video);
		assertEquals(shown + 1, video.getShownCount());
		assertEquals(1, GameData.kilkist_zhyttja);
		// Running the posted load makes a video ready again.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(video.isLoaded());
	}

	@Test
	public void pauseAndResumePassOnToTheVideo() {
		// The activity's pause and resume are expected to reach the video's pause and resume.
		controller.pause();
		assertTrue(video.isPaused());
		controller.resume();
		assertFalse(video.isPaused());
	}
}
