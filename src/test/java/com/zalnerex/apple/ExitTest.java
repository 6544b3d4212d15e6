package com.zalnerex.apple;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import Resourses.Const;
import Resourses.GameData;

public class ExitTest extends GameTest {

	@Test
	public void exitDialogSlidesInAndOutAndYesLeavesTheGame() throws Exception {
		play();
		run(() -> tap(1.95f, 1.9f));
		slide();
		assertEquals(0, Gui.menuExit.getX(), 0);
		run(() -> tap(15.1f, Const.y / 2 + 9.4f));
		slide();
		assertEquals(20, Gui.menuExit.getX(), 0);

		run(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK));
		slide();
		assertEquals(0, Gui.menuExit.getX(), 0);
		assertEquals("https://play.google.com/store/apps/details?id=com.zalnerex.apple", openedBy(() -> tap(10, 9.3f)));

		GameData.create_bubble05 = 1;
		run(() -> tap(5.5f, Const.y / 2 + 9.4f));
		stopGame();
		assertFalse(running());
		assertEquals(0, GameData.create_bubble05);
	}

	@Test
	public void otherKeysLeaveTheDialogAlone() throws Exception {
		play();
		assertFalse(gl(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.ESCAPE)));
		slide();
		assertEquals(20, Gui.menuExit.getX(), 0);
	}
}
