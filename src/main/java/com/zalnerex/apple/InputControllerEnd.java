package com.zalnerex.apple;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * The same back-key handling for the end screen, whose exit dialog is End.menuExit.
 */
public class InputControllerEnd extends InputController {

	@Override
	protected Group menuExit() {
		return End.menuExit;
	}
}
