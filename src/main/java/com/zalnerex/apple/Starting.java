/*
 * Game entry point: on create, opens the Logo screen first.
 */
package com.zalnerex.apple;

import com.badlogic.gdx.Game;

public class Starting extends Game {

	@Override
	public void create () {

		setScreen(new Logo(this));
	}
}
