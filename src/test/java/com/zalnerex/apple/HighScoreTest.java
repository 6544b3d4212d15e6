/*
 * Tests that the stored high score only rises and that both stored values survive a restart.
 */
package com.zalnerex.apple;

import static org.junit.Assert.*;

import org.junit.Test;

import Resourses.Resourse;

public class HighScoreTest extends GameTest {

	@Test
	public void theHighScoreOnlyRisesAndSurvivesARestart() throws Exception {
		run(() -> {
			Resourse.setHighScore(50);
			// 20 is below 50 and leaves the high score at 50; -1 likewise leaves the stored 5.
			Resourse.setHighScore(20);
			Resourse.setPlease(5);
			Resourse.setPlease(-1);
		});
		assertEquals(50, (int) gl(Resourse::getHighScore));
		assertEquals(5, (int) gl(Resourse::getPlease));
		stopGame();
		// launch, unlike startGame, keeps the preferences folder, so the values are read back from
		// disk.
		launch();
		assertEquals(50, (int) gl(Resourse::getHighScore));
		assertEquals(5, (int) gl(Resourse::getPlease));
	}
}
