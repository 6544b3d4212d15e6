/*
 * Tests play on the game screen: scoring and lives for each bubble type, one bubble of a type at a
 * time, bubbles escaping at the top, the apple's fall and the limits on score and lives.
 * emptyField stops the spawn timer and clears the stage; add builds a bubble by reflection, places
 * its body and puts it on the stage; tapNew taps that bubble and checks that it is gone.
 */
package com.zalnerex.apple;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Timer;

import Resourses.Const;
import Resourses.GameData;

public class PlayTest extends GameTest {

	/**
	 * Matches the plain bubble classes, Bubble01 to Bubble20.
	 */
	private static final String PLAIN = "Bubble\\d\\d";

	/** A plain bubble clear of the controls at the bottom and the banner strip at the top. */
	private static Actor bubbleInReach() {
		// Between y 8 and Const.y - 12, so a tap reaches the bubble and not a control.
		for (Actor a : actors(PLAIN)) if (a.getY() > 8 && a.getY() < Const.y - 12) return a;
		return null;
	}

	private static final String[] BONUS = {"Bubble_50plus", "Bubble_50minus", "Bubble_bomba", "Bubble_zhyttja"};

	/** Stops the spawns and empties the field, with the given points to play with. */
	private void emptyField(int score) throws Exception {
		play();
		run(() -> {
			// With the timer stopped no new bubbles spawn, so the score changes only through the
			// bubbles added here.
			Timer.instance().stop();
			StartGame.stage.clear();
			GameData.score = score;
		});
	}

	/** Puts a new bubble of the Jalbezo type on the field at height y. */
	private GameObj add(String type, float y) throws Exception {
		return gl(() -> {
			// Builds the Jalbezo class of that name through its constructor that takes the World.
			GameObj bubble = (GameObj) Class.forName("Jalbezo." + type).getConstructor(World.class)
					.newInstance(StartGame.world);
			bubble.body.setTransform(10, y, 0);
			StartGame.stage.addActor(bubble);
			return bubble;
		});
	}

	/** Puts a new bubble of the type in the middle of the field and taps it. */
	private void tapNew(String type) throws Exception {
		GameObj bubble = add(type, Const.y / 2);
		frames(1);
		run(() -> tap(bubble));
		frames(1);
		assertNull(bubble.getStage());
	}

	@Test
	public void aTapOnARisingBubbleScoresBurstsAndDropsAnApple() throws Exception {
		play();
		until("a bubble in reach", () -> bubbleInReach() != null);
		Actor bubble = gl(PlayTest::bubbleInReach);
		float y = gl(bubble::getY);
		// Each gl call waits for a frame, so the bubble has risen between the two reads.
		assertTrue(gl(bubble::getY) > y);
		int score = GameData.score;
		run(() -> tap(bubble));
		assertEquals(score + 10, GameData.score);
		// The burst leaves one Puh effect, and an apple follows.
		assertEquals(1, (int) gl(() -> actors("Puh").size()));
		until("the apple", () -> actors("Banan\\d\\d").size() == 1);
		assertNull(bubble.getStage());
	}

	@Test
	public void eachBubbleTypeChangesScoreOrLivesWhenTapped() throws Exception {
		emptyField(0);
		for (int i = 1; i <= 20; i++) {
			// Each plain bubble gives 10, so after i taps the score is 10 * i, 200 after all 20.
			tapNew(String.format("Bubble%02d", i));
			assertEquals(10 * i, GameData.score);
		}
		GameData.score = 100;
		tapNew("Bubble_50plus");
		assertEquals(150, GameData.score);
		tapNew("Bubble_50minus");
		assertEquals(100, GameData.score);
		tapNew("Bubble_bomba");
		// The bomb takes one of 3 lives and shows one Minus_zhyttja.
		assertEquals(2, GameData.kilkist_zhyttja);
		assertEquals(1, (int) gl(() -> actors("Minus_zhyttja").size()));
		tapNew("Bubble_zhyttja");
		tapNew("Bubble_zhyttja");
		// Two life bubbles from 2 give 4; render keeps the count at 3 or less, hence 3.
		frames(2);
		assertEquals(3, GameData.kilkist_zhyttja);
	}

	@Test
	public void atMostOneBubbleOfEachTypeAtOnce() throws Exception {
		play();
		// Samples the field for 5 s.
		long end = System.currentTimeMillis() + 5000;
		Set<String> seen = new HashSet<>();
		while (System.currentTimeMillis() < end) {
			List<String> names = gl(() -> {
				List<String> n = new ArrayList<>();
				for (Actor a : actors(PLAIN)) n.add(a.getClass().getSimpleName());
				return n;
			});
			// No two plain bubbles on the field share a class.
			assertEquals(names.toString(), names.size(), new HashSet<>(names).size());
			seen.addAll(names);
		}
		// At least four plain types seen over the 5 s.
		assertTrue(seen.toString(), seen.size() >= 4);
	}

	@Test
	public void anEscapingPlainBubbleCostsFiveAndABonusOrBombNothing() throws Exception {
		emptyField(300);
		// At Const.y + 2.5 every bubble is past the escape line on the first frames.
		for (int i = 1; i <= 20; i++) add(String.format("Bubble%02d", i), Const.y + 2.5f);
		for (String type : BONUS) add(type, Const.y + 2.5f);
		frames(30);
		assertEquals(0, (int) gl(() -> StartGame.stage.getActors().size));
		// All bubbles are gone; each of the 20 plain ones cost 5, 300 - 20 * 5 = 200, and the four
		// bonus and bomb bubbles cost nothing.
		assertEquals(200, GameData.score);
	}

	@Test
	public void aTapOnABubbleLeavingTheTopScoresTenAndCostsNothing() throws Exception {
		emptyField(0);
		// Starts at Bubble02, so 19 bubbles, each scoring 10: 10 after the first, 190 after the
		// last.
		for (int i = 2; i <= 20; i++) {
			GameObj bubble = add(String.format("Bubble%02d", i), Const.y / 2);
			// its bottom edge still shows; the next act lifts it past the escape line
			run(() -> {
				// The body is moved past the escape line while the actor's rectangle still covers
				// the tap point just below the top.
				bubble.body.setTransform(10, Const.y + 2.95f, 0);
				bubble.setPosition(6.5f, Const.y - 0.55f);
				tap(10, Const.y - 0.3f);
			});
			frames(1);
			assertNull(bubble.getStage());
			// The tap scored 10 and the escape cost none of it.
			assertEquals(10 * (i - 1), GameData.score);
		}
	}

	@Test
	public void anAppleFallsWithItsBodyOnA16To10Screen() throws Exception {
		emptyField(0);
		float ratio = Const.aspectRatio;
		// A 1.6 ratio is a 16:10 screen; the static value is put back in finally so later tests
		// see the old one.
		Const.aspectRatio = 1.6f;
		try {
			GameObj apple = gl(() -> {
				// These are the apple's starting point, 10 across and 20 up.
				GameData.stage_x = 10;
				GameData.stage_y = 20;
				GameObj a = new Tila.Banan01(StartGame.world);
				StartGame.stage.addActor(a);
				return a;
			});
			frames(10);
			// drop is private, so it is read through reflection.
			Field drop = Tila.Banan01.class.getDeclaredField("drop");
			drop.setAccessible(true);
			float[] at = gl(() -> new float[] {drop.getFloat(apple), apple.body.getPosition().y});
			assertTrue(at[0] > 0.5f);
			// The body sits 2 * drop below its start: drop 1 would put it at 18.
			assertEquals(20 - 2 * at[0], at[1], 0.001f);
		} finally {
			Const.aspectRatio = ratio;
		}
	}

	@Test
	public void renderKeepsTheScoreAtZeroOrMoreAndLivesAtThreeOrLess() throws Exception {
		play();
		run(() -> {
			GameData.score = -15;
			GameData.kilkist_zhyttja = 7;
		});
		// Render clamps -15 to 0 and 7 lives to 3.
		frames(2);
		assertEquals(0, GameData.score);
		assertEquals(3, GameData.kilkist_zhyttja);
		run(() -> GameData.kilkist_zhyttja = -2);
		frames(2);
		// Lives below zero, such as -2, become 0.
		assertEquals(0, GameData.kilkist_zhyttja);
	}
}
