/*
 * A tappable ball actor that rises from below the view. It spawns at a random x with one of seven
 * ball images, lifts its kinematic Box2D body by GameData.rise_step on every act call, and pulses
 * the sprite's size. A tap sets GameData.kill_bubble13, calls game.addBanan13(), adds 10 to
 * GameData.score and plays StartGame.bip when GameData.zvuk is 0. The next act call sees the flag,
 * destroys the body, removes the actor and resets kill_bubble13 and create_bubble13 to 0. Rising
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

public class Bubble13 extends GameObj {

    float wid, hei;
    float xx, yy;
    /**
     * Size step; from wid and hei of 0 it reaches 4.0 after 64 frames exactly.
     */
    float ii = 0.0625f;
    /**
     * Stays 1 after the first arrival at the lower bound, then 2 for all later ones.
     */
    float w;



    /**
     * Inclusive int draw, so x is a whole number from 4 to 16.
     */
    float r = MathUtils.random(4, 16);


    SpriteBatch batch;
    StartGame game;


    public Bubble13(World world) {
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

        // Depends on the position and 7 by 7 size set above.
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
        sprite.setOriginCenter();

        CircleShape shape = new CircleShape(); //именно круг
        // Half the 7-unit width, like the 3.5 offsets in act.
        shape.setRadius(3.5f);

        CreateBody(shape, BodyDef.BodyType.KinematicBody);

        batch = new SpriteBatch();
        game = new StartGame();

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                // Consumed by act on its next call, which destroys the body.
                GameData.kill_bubble13 = 1;

                game.addBanan13();

                GameData.score = GameData.score + 10;


                if (GameData.zvuk == 0) StartGame.bip.play(GameData.guchnist);
                super.clicked(event, x, y);

            }


        });

    }

    @Override
    public void act(float delta) {

        // Read before the move, so the actor trails the body by one rise step.
        setPosition(body.getPosition().x - 3.5f, body.getPosition().y - 3.5f);
        // Moves the kinematic body directly by GameData.rise_step per call, with no delta scaling.
        body.setTransform(body.getPosition().x, body.getPosition().y + GameData.rise_step, 0);


        // Centers the sprite on the moved body using last frame's size, since setSize follows.
        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2, body.getPosition().y - sprite.getHeight() / 2);

        // animation cnopki

        if (Const.aspectRatio <= 1.4f ) {
            // With an aspect ratio of 1.4 or less: grow to 4.0, then pulse between 4 and 5 at
            // 0.03125 a frame; exact binary-fraction steps let == match.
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

        // Bounds 4.5 and 5.5, first reached after 72 frames.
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

        // Bounds 6.0 and 7.0, first reached after 96 frames.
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

        if (GameData.kill_bubble13 == 1) {
            body.getWorld().destroyBody(body);
            remove();
            batch.dispose();
            game.dispose();
            GameData.kill_bubble13 = 0;
            GameData.create_bubble13 = 0;

        }

        else if (body.getPosition().y > Const.y + 3) {
            // Reached only without a tap, once the ball is 3 units above Const.y.
            body.getWorld().destroyBody(body);
            batch.dispose();
            game.dispose();
            remove();
            GameData.kill_bubble13 = 0;
            GameData.create_bubble13 = 0;
            GameData.score = GameData.score - 5;
            System.out.println("delete shar");
        }


        super.act(delta);
    }
}
