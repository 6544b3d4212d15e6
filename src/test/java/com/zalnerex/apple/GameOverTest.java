/*
 * Tests the game-over panel: finishing saves the score and opens the end screen, watching resumes
 * and asks for a video, and game over happens once.
 */
package com.zalnerex.apple;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Timer;

import Resourses.Const;
import Resourses.GameData;
import Resourses.Resourse;

public class GameOverTest extends GameTest {

	@Test
	public void finishSavesTheHighScoreAndOpensTheEndScreen() throws Exception {
		gameOver(70);
		// Set before finishing to see that the end screen resets it.
		GameData.create_bubble03 = 1;
		// Counted on the render thread before leaving, so the drop by one can be checked.
		int textures = gl(Texture::getNumManagedTextures);
		run(() -> tap(10, Const.y / 2));
		assertTrue(screen() instanceof End);
		// the play screen's monkey pictures are released
		assertEquals(textures - 1, (int) gl(Texture::getNumManagedTextures));
		assertEquals(70, (int) gl(Resourse::getHighScore));
		assertEquals(0, GameData.create_bubble03);
	}

	@Test
	public void watchResumesTheGameAndAsksForTheVideo() throws Exception {
		StartGame game = gameOver(30);
		// The watch button resumes play (state 0) and sets video to 1, which the launcher picks up
		// and shows.
		run(() -> tap(10, Const.y / 2 - 5));
		assertEquals(0, GameData.state);
		assertEquals(1, GameData.video);
		slide();
		assertEquals(20, game.gui.menu_end.getX(), 0);
	}

	@Test
	public void gameOverHappensOnceAndStopsTheTimers() throws Exception {
		StartGame game = gameOver(0);
		boolean[] ran = new boolean[1];
		// A timer task of 0.1 s, scheduled after game over.
		run(() -> Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				ran[0] = true;
			}
		}, 0.1f));
		// 600 ms is well past 0.1 s; the task has not run because game over stopped the timers.
		Thread.sleep(600);
		assertFalse(gl(() -> ran[0]));
		// No action is left on the panel, so it does not slide again.
		assertEquals(0, (int) gl(() -> game.gui.menu_end.getActions().size));
	}
}
