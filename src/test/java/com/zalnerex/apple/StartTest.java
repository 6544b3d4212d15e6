/*
 * Tests the start of the game: shared assets loaded, title music looping, and play opening the
 * game screen.
 */
package com.zalnerex.apple;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Gdx;

import Resourses.Const;
import Resourses.Resourse;

public class StartTest extends GameTest {

	@Test
	public void gameStartLoadsResourcesAndOpensTheTitle() throws Exception {
		// Logo keeps the running game, which is the application listener itself.
		assertTrue(gl(() -> Logo.game == Gdx.app.getApplicationListener()));
		assertNotNull(Resourse.font);
		assertNotNull(Resourse.atl.findRegion("ball07"));
		assertNotNull(Resourse.rating_btn.up);
		// startGame emptied the preferences folder, so no high score is stored yet.
		assertEquals(0, (int) gl(Resourse::getHighScore));
	}

	@Test
	public void titleLoopsMusicAndPlayOpensTheGame() throws Exception {
		assertTrue(First.fon.isLooping());
		// The title music loops at half volume.
		assertEquals(0.5f, First.fon.getVolume(), 0);
		assertTrue(gl(First.fon::isPlaying));
		run(() -> tap(10, Const.y / 2));
		assertTrue(screen() instanceof StartGame);
	}
}
