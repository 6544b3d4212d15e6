package com.zalnerex.apple;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Timer;

import Jalbezo.Bubble_50minus;
import Jalbezo.Bubble_50plus;
import Jalbezo.Bubble_bomba;
import Jalbezo.Bubble_zhyttja;
import Resourses.Const;
import Resourses.GameData;

public class PlayTest extends GameTest {

	private static final String PLAIN = "Bubble\\d\\d";

	@Test
	public void aTapOnARisingBubbleScoresBurstsAndDropsAnApple() throws Exception {
		play();
		until("a bubble in reach", () -> {
			for (Actor a : actors(PLAIN)) if (a.getY() > 8 && a.getY() < Const.y - 12) return true;
			return false;
		});
		Actor bubble = gl(() -> {
			for (Actor a : actors(PLAIN)) if (a.getY() > 8 && a.getY() < Const.y - 12) return a;
			return null;
		});
		float y = gl(bubble::getY);
		assertTrue(gl(bubble::getY) > y);
		int score = GameData.score;
		run(() -> tap(bubble));
		assertEquals(score + 10, GameData.score);
		assertEquals(1, (int) gl(() -> actors("Puh").size()));
		until("the apple", () -> actors("Banan\\d\\d").size() == 1);
		assertNull(bubble.getStage());
	}

	@Test
	public void bonusBubblesAndTheBombChangeScoreAndLives() throws Exception {
		play();
		run(() -> {
			Timer.instance().stop();
			StartGame.stage.clear();
			GameData.score = 100;
		});
		tapNew(Bubble_50plus.class);
		assertEquals(150, GameData.score);
		tapNew(Bubble_50minus.class);
		assertEquals(100, GameData.score);
		tapNew(Bubble_bomba.class);
		assertEquals(2, GameData.kilkist_zhyttja);
		assertEquals(1, (int) gl(() -> actors("Minus_zhyttja").size()));
		tapNew(Bubble_zhyttja.class);
		tapNew(Bubble_zhyttja.class);
		frames(2);
		assertEquals(3, GameData.kilkist_zhyttja);
	}

	/** Puts a new bubble of the type in the middle of the field and taps it. */
	private void tapNew(Class<? extends GameObj> type) throws Exception {
		GameObj bubble = gl(() -> type.getConstructor(World.class).newInstance(StartGame.world));
		run(() -> {
			bubble.body.setTransform(10, Const.y / 2, 0);
			StartGame.stage.addActor(bubble);
		});
		frames(1);
		run(() -> tap(bubble));
		frames(1);
		assertNull(bubble.getStage());
	}

	@Test
	public void atMostOneBubbleOfEachTypeAtOnce() throws Exception {
		play();
		long end = System.currentTimeMillis() + 5000;
		Set<String> seen = new HashSet<>();
		while (System.currentTimeMillis() < end) {
			List<String> names = gl(() -> {
				List<String> n = new ArrayList<>();
				for (Actor a : actors(PLAIN)) n.add(a.getClass().getSimpleName());
				return n;
			});
			assertEquals(names.toString(), names.size(), new HashSet<>(names).size());
			seen.addAll(names);
		}
		assertTrue(seen.toString(), seen.size() >= 4);
	}

	@Test
	public void onlyAnEscapingPlainBubbleCostsFive() throws Exception {
		play();
		run(() -> {
			Timer.instance().stop();
			StartGame.stage.clear();
			GameData.score = 100;
		});
		for (String type : new String[] {"Bubble01", "Bubble_50plus", "Bubble_50minus", "Bubble_bomba", "Bubble_zhyttja"}) {
			run(() -> {
				try {
					GameObj b = (GameObj) Class.forName("Jalbezo." + type)
							.getConstructor(World.class).newInstance(StartGame.world);
					b.body.setTransform(10, Const.y + 2.5f, 0);
					StartGame.stage.addActor(b);
				} catch (ReflectiveOperationException e) {
					throw new AssertionError(e);
				}
			});
		}
		frames(30);
		assertEquals(0, (int) gl(() -> StartGame.stage.getActors().size));
		assertEquals(95, GameData.score);
	}

	@Test
	public void renderKeepsTheScoreAtZeroOrMoreAndLivesAtThreeOrLess() throws Exception {
		play();
		run(() -> {
			GameData.score = -15;
			GameData.kilkist_zhyttja = 7;
		});
		frames(2);
		assertEquals(0, GameData.score);
		assertEquals(3, GameData.kilkist_zhyttja);
		run(() -> GameData.kilkist_zhyttja = -2);
		frames(2);
		assertEquals(0, GameData.kilkist_zhyttja);
	}
}
