/*
 * A tappable ball actor that rises from below the view. It spawns at a random x with one of seven
 * ball images, lifts its kinematic Box2D body by GameData.rise_step on every act call, and pulses
 * the sprite's size. A tap sets GameData.kill_bubble11, calls game.addBanan11(), adds 10 to
 * GameData.score and plays StartGame.bip when GameData.zvuk is 0. The next act call sees the flag,
 * destroys the body, removes the actor and resets kill_bubble11 and create_bubble11 to 0. Rising
 * past Const.y + 3 without a tap does the same cleanup and subtracts 5 from the score.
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

public class Bubble11 extends GameObj {

    float wid, hei;
    float xx, yy;
    /**
     * Size step per frame; starting from wid and hei of 0, 64 steps reach 4.0 exactly.
     */
    float ii = 0.0625f;
    /**
     * Counts arrivals at the lower bound; it stays at 2 after the second arrival, so each later
     * arrival flips the step's sign.
     */
    float w;



    /**
     * An inclusive int draw, so the spawn x is a whole number from 4 to 16.
     */
    float r = MathUtils.random(4, 16);


    SpriteBatch batch;
    StartGame game;


    public Bubble11(World world) {
        super(world);
        setPosition(r, -10);
        setBounds(r, -10, 7, 7);


        int z = MathUtils.random(1, 7);
        if (z == 1) {
            sprite = new Sprite(Resourse.atl.findRegion("ball01"));
        } else if (z == 2) {
            sprite = new Sprite(Resourse.atl.findRegion("ball02"));
        } else if (z == 3) {
            sprite = new Sprite(Resourse.atl.findRegion("ball03"));
        } else if (z == 4) {
            sprite = new Sprite(Resourse.atl.findRegion("ball04"));
        } else if (z == 5) {
            sprite = new Sprite(Resourse.atl.findRegion("ball05"));
        } else if (z == 6) {
            sprite = new Sprite(Resourse.atl.findRegion("ball06"));
        } else if (z == 7) {
            sprite = new Sprite(Resourse.atl.findRegion("ball07"));
        }

        // Takes the actor's 7 by 7 bounds, which the calls above have just set.
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
        sprite.setOriginCenter();

        CircleShape shape = new CircleShape(); //именно круг
        // Half of the 7-unit size, consistent with the 3.5 offsets in act.
        shape.setRadius(3.5f);

        CreateBody(shape, BodyDef.BodyType.KinematicBody);

        batch = new SpriteBatch();
        game = new StartGame();

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                // Read and cleared in act; the listener itself does not remove anything.
                GameData.kill_bubble11 = 1;

                game.addBanan11();

                GameData.score = GameData.score + 10;

                if (GameData.zvuk == 0) StartGame.bip.play(GameData.guchnist);
                super.clicked(event, x, y);

            }


        });

    }

    @Override
    public void act(float delta) {

        // Read before the body moves, so the actor lags the body by one step, while the sprite
        // below is placed after the move.
        setPosition(body.getPosition().x - 3.5f, body.getPosition().y - 3.5f);
        // It moves GameData.rise_step per frame, not scaled by delta, so rise speed follows frame rate.
        body.setTransform(body.getPosition().x, body.getPosition().y + GameData.rise_step, 0);


        // Uses the size from the previous frame, since setSize comes later in this method.
        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2, body.getPosition().y - sprite.getHeight() / 2);

        // animation cnopki

        if (Const.aspectRatio <= 1.4f ) {
            // With an aspect ratio of 1.4 or less, wid runs 0 to 4.0 at 0.0625, then pulses
            // between 4 and 5 at 0.03125. Exact equality works because both steps are exact binary
            // fractions.
            if (wid == 5.0f) {
                ii = -ii;
            } else if (wid == 4.0f) {
                w = w + 1f;
                if (w > 1) {
                    ii = -ii;
                    w = 2;
                }
                if(w ==1){
                    ii = 0.03125f;
                }
            }
        }

        // The same pulse scheme with bounds 4.5 and 5.5; the first arrival comes after 72 frames.
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f ) {
            if (wid == 5.5f) {
                ii = -ii;
            } else if (wid == 4.5f) {
                w = w + 1f;
                if (w > 1) {
                    ii = -ii;
                    w = 2;
                }
                if(w ==1){
                    ii = 0.03125f;
                }
            }
        }

        // Bounds 6.0 and 7.0; the first arrival comes after 96 frames.
        if (Const.aspectRatio > 1.6f ) {
            if (wid == 7.0f) {
                ii = -ii;
            } else if (wid == 6.0f) {
                w = w + 1f;
                if (w > 1) {
                    ii = -ii;
                    w = 2;
                }
                if(w ==1){
                    ii = 0.03125f;
                }
            }
        }



        wid = wid + ii;
        hei = hei + ii;

        sprite.setSize(wid, hei);

        if (GameData.kill_bubble11 == 1) {
            body.getWorld().destroyBody(body);
            remove();
            batch.dispose();
            game.dispose();
            GameData.kill_bubble11 = 0;
            GameData.create_bubble11 = 0;

        }

        else if (body.getPosition().y > Const.y + 3) {
            // Only when the ball was not tapped and has risen 3 units above Const.y.
            body.getWorld().destroyBody(body);
            batch.dispose();
            game.dispose();
            remove();
            GameData.kill_bubble11 = 0;
            GameData.create_bubble11 = 0;
            GameData.score = GameData.score - 5;
            System.out.println("delete shar");
        }


        super.act(delta);
    }
}
