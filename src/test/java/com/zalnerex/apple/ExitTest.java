/*
 * Tests the exit dialog on the game screen and the back key's handling of other keys.
 */
package com.zalnerex.apple;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import Resourses.GameData;

public class ExitTest extends GameTest {

	@Test
	public void exitDialogSlidesInAndOutAndYesLeavesTheGame() throws Exception {
		play();
		run(() -> tap(1.95f, 1.9f));
		slide();
		// The spawn flag is set so that leaving through yes can be seen to reset it to 0.
		GameData.create_bubble05 = 1;
		answerExitDialog(() -> Gui.menuExit);
		assertEquals(0, GameData.create_bubble05);
	}

	@Test
	public void otherKeysLeaveTheDialogAlone() throws Exception {
		play();
		// InputController returns false for any key but BACK.
		assertFalse(gl(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.ESCAPE)));
		slide();
		// 20 is the dialog's place out of view; 0 is in view.
		assertEquals(20, Gui.menuExit.getX(), 0);
	}
}
