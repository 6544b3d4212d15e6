package com.zalnerex.apple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Net;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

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
		File[] prefs = new File("target/test-prefs").listFiles();
		if (prefs != null) for (File f : prefs) f.delete();
		launch();
	}

	/** Starts the game as the desktop start does. */
	protected void launch() throws Exception {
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

	/** Ends the game, if it is still running, and waits until the app is gone. */
	@After
	public void stopGame() throws Exception {
		if (thread.isAlive() && Gdx.app != null) Gdx.app.exit();
		thread.join(10000);
		Gdx.app = null;
	}

	protected boolean running() {
		return thread.isAlive();
	}

	/** Taps the title screen's play button and returns the game screen. */
	protected StartGame play() throws Exception {
		run(() -> tap(10, Const.y / 2));
		until("the game screen", () -> screen() instanceof StartGame);
		return (StartGame) screen();
	}

	/** Loses the last life with the given score and waits for the game-over panel. */
	protected StartGame gameOver(int score) throws Exception {
		StartGame game = play();
		run(() -> {
			GameData.score = score;
			GameData.kilkist_zhyttja = 0;
		});
		slide();
		assertEquals(1, GameData.state);
		assertEquals(0, game.gui.menu_end.getX(), 0);
		return game;
	}

	/**
	 * Answers the open exit dialog as a player would: the rating button opens the store page,
	 * "no" slides it out, the back key slides it in again, and "yes" leaves the game.
	 */
	protected void answerExitDialog(Supplier<Group> dialog) throws Exception {
		assertEquals(0, dialog.get().getX(), 0);
		assertEquals("https://play.google.com/store/apps/details?id=com.zalnerex.apple", openedBy(() -> tap(10, 9.3f)));
		run(() -> tap(15.1f, Const.y / 2 + 9.4f));
		slide();
		assertEquals(20, dialog.get().getX(), 0);
		run(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK));
		slide();
		assertEquals(0, dialog.get().getX(), 0);
		run(() -> tap(5.5f, Const.y / 2 + 9.4f));
		stopGame();
		assertFalse(running());
	}

	protected static List<Actor> actors(String simpleNamePattern) {
		List<Actor> found = new ArrayList<>();
		for (Actor a : StartGame.stage.getActors()) {
			if (a.getClass().getSimpleName().matches(simpleNamePattern)) found.add(a);
		}
		return found;
	}

	/** Runs the action on the render thread and returns the address it opened, if any. */
	protected String openedBy(Runnable action) throws Exception {
		return gl(() -> {
			String[] opened = new String[1];
			Net net = Gdx.net;
			Gdx.net = new Lwjgl3Net(new Lwjgl3ApplicationConfiguration()) {
				@Override
				public boolean openURI(String uri) {
					opened[0] = uri;
					return true;
				}
			};
			action.run();
			Gdx.net = net;
			return opened[0];
		});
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
		for (int i = 0; i < 1000 && crash == null && thread.isAlive(); i++) {
			try {
				return result.get(15, TimeUnit.MILLISECONDS);
			} catch (TimeoutException e) {
				// not yet: wait for the next frame
			}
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

	/** Waits out a panel's 0.3 s slide. */
	protected void slide() throws Exception {
		Thread.sleep(450);
		frames(1);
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
