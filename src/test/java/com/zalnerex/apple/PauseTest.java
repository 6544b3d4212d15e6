/*
 * Tests pausing: the pause button and the app's own pause freeze the field and show the pause
 * panel, and resume shifts pending timer tasks.
 */
package com.zalnerex.apple;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Timer;

import Resourses.Const;
import Resourses.GameData;

public class PauseTest extends GameTest {

	/**
	 * The pause button's place in the 20 x Const.y world.
	 */
	private static final float PAUSE_X = 17.5f, PAUSE_Y = 2;

	@Test
	public void pauseStopsTheFieldAndATapOnThePanelResumes() throws Exception {
		StartGame game = play();
		until("a bubble", () -> !actors("Bubble\\d\\d").isEmpty());
		Actor bubble = gl(() -> actors("Bubble\\d\\d").get(0));
		run(() -> tap(PAUSE_X, PAUSE_Y));
		assertEquals(1, GameData.state);
		slide();
		assertEquals(0, game.gui.menu_pause.getX(), 0);
		// Over five paused frames the bubble's height stays the same.
		float y = gl(bubble::getY);
		frames(5);
		assertEquals(y, gl(bubble::getY), 0);

		// A tap on the pause panel resumes play, and the bubble rises again.
		run(() -> tap(10, Const.y / 2 + 5));
		assertEquals(0, GameData.state);
		slide();
		assertEquals(20, game.gui.menu_pause.getX(), 0);
		assertTrue(gl(bubble::getY) > y);
	}

	@Test
	public void theAppBeingPausedPausesTheGame() throws Exception {
		StartGame game = play();
		// Calls pause as the platform would when the app goes to the background.
		run(() -> Gdx.app.getApplicationListener().pause());
		assertEquals(1, GameData.state);
		// Pausing mutes the music to 0; resume brings it back to 0.5.
		assertEquals(0, First.fon.getVolume(), 0);
		slide();
		assertEquals(0, game.gui.menu_pause.getX(), 0);
		run(() -> Gdx.app.getApplicationListener().resume());
		assertEquals(0.5f, First.fon.getVolume(), 0);
		// The pause button toggles, so a second tap resumes.
		run(() -> tap(PAUSE_X, PAUSE_Y));
		assertEquals(0, GameData.state);
	}

	@Test
	public void resumeShiftsPendingTasksByThePausedTime() throws Exception {
		play();
		boolean[] ran = new boolean[1];
		run(() -> {
			Timer.schedule(new Timer.Task() {
				@Override
				public void run() {
					ran[0] = true;
				}
			}, 1);
			// The task for 1 s and the pause happen in the same render call, so no running time
			// passes before the pause.
			tap(PAUSE_X, PAUSE_Y);
		});
		Thread.sleep(1500);
		run(() -> tap(PAUSE_X, PAUSE_Y));
		// Paused for 1.5 s and then running for 0.5 s: only 0.5 of the task's 1 s has run.
		Thread.sleep(500);
		assertFalse(gl(() -> ran[0]));
		// After another 0.8 s, 1.3 s of running time has passed, so the task has run.
		Thread.sleep(800);
		assertTrue(gl(() -> ran[0]));
	}
}
