package com.zalnerex.apple;

import Resourses.Resourse;

import com.badlogic.gdx.ScreenAdapter;

/**
 * First screen: loads the shared assets and hands on to the title screen. The running game is
 * kept in game, through which the other screens switch.
 */
public class Logo extends ScreenAdapter {

	public static Starting game;

	public Logo(Starting game) {
		Logo.game = game;
	}

	@Override
	public void show() {
		Resourse.load();
	}

	@Override
	public void render(float delta) {
		game.setScreen(new First());
	}
}
