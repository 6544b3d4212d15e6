/*
 * Stand-in for the phone: the phone's GL surface can't be had on this machine, so the game runs in
 * a desktop window of a phone's shape through libGDX's LWJGL3 backend.
 */
package com.zalnerex.apple;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Apple");
		config.setWindowedMode(480, 800);
		new Lwjgl3Application(new Starting(), config);
	}
}
