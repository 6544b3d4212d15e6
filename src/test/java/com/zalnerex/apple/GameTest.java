package com.zalnerex.apple;

import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import Resourses.Const;
import Resourses.GameData;

/**
 * Runs the game as the desktop start does, in a hidden 480x800 window, and drives it from the
 * test thread: each call runs on the render thread between frames.
 */
public abstract class GameTest {

	private Thread thread;
	private volatile Throwable crash;

	@Before
	public void startGame() throws Exception {
		for (Field f : GameData.class.getFields()) {
			if (f.getName().startsWith("create_") || f.getName().startsWith("kill_")) f.setInt(null, 0);
		}
		GameData.zvuk = 0;
		GameData.video = 0;
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(480, 800);
		config.setInitialVisible(false);
		config.setPreferencesConfig("target/test-prefs/", Files.FileType.Local);
		thread = new Thread(() -> {
			try {
				new Lwjgl3Application(new Starting(), config);
			} catch (Throwable t) {
				crash = t;
			}
		});
		thread.start();
		until("the title screen", () -> screen() instanceof First);
	}

	@After
	public void stopGame() throws Exception {
		if (thread.isAlive() && Gdx.app != null) Gdx.app.exit();
		thread.join(10000);
		Gdx.app = null;
	}

	/** Runs the call on the render thread and returns its result. */
	protected <T> T gl(Callable<T> call) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<>();
		while (Gdx.app == null && crash == null && thread.isAlive()) Thread.sleep(10);
		if (crash != null) throw new AssertionError("the game crashed", crash);
		Gdx.app.postRunnable(() -> {
			try {
				result.complete(call.call());
			} catch (Throwable t) {
				result.completeExceptionally(t);
			}
		});
		for (int i = 0; i < 300; i++) {
			if (result.isDone() || crash != null || !thread.isAlive()) break;
			Thread.sleep(50);
		}
		if (crash != null) throw new AssertionError("the game crashed", crash);
		return result.get(1, TimeUnit.SECONDS);
	}

	protected void run(Runnable r) throws Exception {
		gl(() -> {
			r.run();
			return null;
		});
	}

	protected void frames(int n) throws Exception {
		for (int i = 0; i < n; i++) run(() -> { });
	}

	protected void until(String what, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			if (gl(condition)) return;
		}
		fail("timed out waiting for " + what);
	}

	protected static Screen screen() {
		return Gdx.app == null ? null : ((Game) Gdx.app.getApplicationListener()).getScreen();
	}

	/**
	 * A tap at a point of the 20 x Const.y world that every screen's stages show over the whole
	 * window, sent to the screen's input processor as the player's finger.
	 */
	protected static void tap(float x, float y) {
		int sx = (int) (x / 20 * Gdx.graphics.getWidth());
		int sy = (int) ((1 - y / Const.y) * Gdx.graphics.getHeight());
		Gdx.input.getInputProcessor().touchDown(sx, sy, 0, 0);
		Gdx.input.getInputProcessor().touchUp(sx, sy, 0, 0);
	}

	/** A tap on the middle of an actor. */
	protected static void tap(Actor actor) {
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tap(p.x, p.y);
	}
}
