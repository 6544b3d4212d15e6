/*
 * Tests the end screen: end loses the last life with a score, taps the game-over panel's middle
 * button to reach End, and checks the screen; the restart, more-games and exit buttons are then
 * tried.
 */
package com.zalnerex.apple;

import static org.junit.Assert.*;

import org.junit.Test;

import Resourses.Const;
import Resourses.GameData;

public class EndTest extends GameTest {

	private void end(int score) throws Exception {
		gameOver(score);
		run(() -> tap(10, Const.y / 2));
		assertTrue(screen() instanceof End);
	}

	@Test
	public void restartStartsANewGame() throws Exception {
		end(40);
		run(() -> tap(10, Const.y / 2 - 4));
		assertTrue(screen() instanceof StartGame);
		assertEquals(0, GameData.score);
		assertEquals(3, GameData.kilkist_zhyttja);
		// A new game has its score back at 0 and its lives at 3, and its spawns start again.
		until("a bubble in the new game", () -> !actors("Bubble\\d\\d").isEmpty());
	}

	@Test
	public void moreGamesExitDialogAndBackKey() throws Exception {
		end(40);
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio",
				openedBy(() -> tap(14, Const.y / 2 - 12.2f)));
		run(() -> tap(5, Const.y / 2 - 12.5f));
		slide();
		answerExitDialog(() -> End.menuExit);
	}
}
