package com.zalnerex.apple;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Base actor of every bubble, apple and effect: a Box2D body in the given world, and a sprite
 * that is drawn when the subclass sets one.
 */
public class GameObj extends Actor {

	protected World world;
	protected Body body;
	protected Sprite sprite;

	public GameObj(World world) {
		this.world = world;
	}

	/**
	 * Creates the body at the actor's current position, so subclasses call setPosition first.
	 */
	public void CreateBody(Shape shape, BodyDef.BodyType type) {
		BodyDef def = new BodyDef();
		def.type = type;
		def.position.set(getX(), getY());
		body = world.createBody(def);
		body.createFixture(shape, 1);
		shape.dispose();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (sprite != null) {
			sprite.draw(batch);
		}
	}
}
