/*
 * Spawns a kinematic Box2D circle at a random x below the screen, raises it on each act, and
 * pulses its sprite size between bounds picked by the screen aspect ratio. A click sets the shared
 * GameData.kill_bubble05 flag, calls addBanan05 and adds 10 points. On the next act the bubble
 * destroys its body and removes itself. Rising past Const.y + 3 removes it the same way but costs
 * 5 points, and both paths clear kill_bubble05 and create_bubble05.
 */
package Jalbezo;

import Resourses.Const;
import Resourses.GameData;
import Resourses.Resourse;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zalnerex.apple.GameObj;
import com.zalnerex.apple.StartGame;

public class Bubble05 extends GameObj {
	/**
	 * ii is the size step applied per act, wid and hei (always equal) are the sprite size grown
	 * from 0 by it, and w counts how often wid reaches the lower bound.
	 */
	float r, w, ii, wid, hei, xx, yy;
	SpriteBatch batch;
	StartGame game;

	public Bubble05(World mWorld) {
		super(mWorld);
		ii = 0.0625f;
		r = MathUtils.random(4, 16);
		setPosition(r, -10);
		// A 7 by 7 actor matches the radius 3.5 circle below, so the click area spans the body's
		// diameter.
		setBounds(r, -10, 7, 7);
		int z = MathUtils.random(1, 7);
		if (z == 1)
			sprite = new Sprite(Resourse.atl.findRegion("ball01"));
		else if (z == 2)
			sprite = new Sprite(Resourse.atl.findRegion("ball02"));
		else if (z == 3)
			sprite = new Sprite(Resourse.atl.findRegion("ball03"));
		else if (z == 4)
			sprite = new Sprite(Resourse.atl.findRegion("ball04"));
		else if (z == 5)
			sprite = new Sprite(Resourse.atl.findRegion("ball05"));
		else if (z == 6)
			sprite = new Sprite(Resourse.atl.findRegion("ball06"));
		else if (z == 7)
			sprite = new Sprite(Resourse.atl.findRegion("ball07"));

		sprite.setBounds(getX(), getY(), getWidth(), getHeight());
		sprite.setOriginCenter();

		CircleShape circle = new CircleShape();
		circle.setRadius(3.5f);
		CreateBody(circle, BodyDef.BodyType.KinematicBody);
		batch = new SpriteBatch();
		game = new StartGame();

		this.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameData.kill_bubble05 = 1;
				game.addBanan05();
				GameData.score += 10;
				if (GameData.zvuk == 0)
					StartGame.bip.play(GameData.guchnist);
				super.clicked(event, x, y);
			}
		});

	}

	@Override
	public void act(float delta) {

		this.setPosition(body.getPosition().x - 3.5f,body.getPosition().y - 3.5f);
		// The body moves by GameData.rise_step per call, whatever delta is.
		body.setTransform(body.getPosition().x, body.getPosition().y
				+ GameData.rise_step, 0);

		sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2,
				body.getPosition().y - sprite.getHeight() / 2);

		// With aspect ratio up to 1.4, wid grows from 0 by 0.0625. After 64 steps it reaches 4,
		// which sets w to 1 and halves the step to 0.03125. At 5 the step turns negative, and back
		// at 4 w exceeds 1 so the step flips positive, so wid cycles between 4 and 5. Exact ==
		// holds because every step is a power of two.
		if (Const.aspectRatio <= 1.4f) {
			if (wid == 5)
				ii = -ii;
			else if (wid == 4) {
				w += 1;
				if (w > 1) {
					ii = -ii;
					// Pinning w at 2 keeps the w == 1 reset from running again.
					w = 2;
				}
				if (w == 1)
					ii = 0.03125f;
			}
		}

		if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
			if (wid == 5.5)
				ii = -ii;
			else if (wid == 4.5) {
				w += 1;
				if (w > 1) {
					ii = -ii;
					w = 2;
				}
				if (w == 1)
					ii = 0.03125f;
			}
		}

		if (Const.aspectRatio > 1.6f) {
			if (wid == 7)
				ii = -ii;
			else if (wid == 6) {
				w += 1;
				if (w > 1) {
					ii = -ii;
					w = 2;
				}
				if (w == 1)
					ii = 0.03125f;
			}
		}

		wid += ii;
		hei += ii;
		sprite.setSize(wid, hei);

		// The flag is static, so the first Bubble05 to act after a click removes itself and resets
		// it.
		if (GameData.kill_bubble05 == 1) {
			body.getWorld().destroyBody(body);
			this.remove();
			batch.dispose();
			game.dispose();
			GameData.kill_bubble05 = 0;
			GameData.create_bubble05 = 0;
		}

		else if (body.getPosition().y > Const.y + 3) {
			body.getWorld().destroyBody(body);
			batch.dispose();
			game.dispose();
			this.remove();
			GameData.kill_bubble05 = 0;
			GameData.create_bubble05 = 0;
			GameData.score -= 5;
			System.out.println("delete shar");
		}

		// GameObj's act still runs on the frame the bubble is removed.
		super.act(delta);
	}
}
