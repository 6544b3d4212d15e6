package com.zalnerex.apple;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Last input processor of the game screen: the Android back key slides in the exit dialog, as the
 * exit button does. Other input is left alone.
 */
public class InputController extends InputAdapter {

	@Override
	public boolean keyDown(int keycode) {
		if (keycode != Input.Keys.BACK) {
			return false;
		}
		menuExit().addAction(Actions.moveTo(0, 0, 0.3f));
		return true;
	}

	protected Group menuExit() {
		return Gui.menuExit;
	}
}
