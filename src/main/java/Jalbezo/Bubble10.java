/*
 * A tappable ball actor that rises from below the view. It spawns at a random x with one of seven
 * ball images, lifts its kinematic Box2D body by GameData.rise_step on every act call, and pulses
 * the sprite's size. A tap sets GameData.kill_bubble10, calls game.addBanan10(), adds 10 to
 * GameData.score and plays StartGame.bip when GameData.zvuk is 0. The next act call sees the flag,
 * destroys the body, removes the actor and resets kill_bubble10 and create_bubble10 to 0. Rising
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

public class Bubble10 extends GameObj {

    float wid, hei;
    float xx, yy;
    /**
     * Size step per frame; wid and hei start at 0, so they grow by this amount and hit the lower
     * pulse bound in whole steps, for example 4.0 after 64 frames.
     */
    float ii = 0.0625f;
    /**
     * Counts arrivals at the lower bound: 1 on the first arrival, then held at 2 so that later
     * arrivals reverse the shrink.
     */
    float w;



    /**
     * MathUtils.random(int, int) returns an int and includes both ends, so the spawn x is a whole
     * number from 4 to 16.
     */
    float r = MathUtils.random(4, 16);


    SpriteBatch batch;
    StartGame game;


    public Bubble10(World world) {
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

        // Copies the 7 by 7 actor bounds, so the position and size calls above must run first.
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
        sprite.setOriginCenter();

        CircleShape shape = new CircleShape(); //именно круг
        // Radius 3.5 is half the 7-unit size, matching the 3.5 offsets in act.
        shape.setRadius(3.5f);

        CreateBody(shape, BodyDef.BodyType.KinematicBody);

        batch = new SpriteBatch();
        game = new StartGame();

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                // Only raises a flag; the body is destroyed on the next act call, which reads it.
                GameData.kill_bubble10 = 1;

                game.addBanan10();

                GameData.score = GameData.score + 10;
                if (GameData.zvuk == 0) StartGame.bip.play(GameData.guchnist);
                super.clicked(event, x, y);

            }


        });

    }

    @Override
    public void act(float delta) {

        // This is read before the move below, so the actor trails the body by one GameData.rise_step.
        setPosition(body.getPosition().x - 3.5f, body.getPosition().y - 3.5f);
        // The step is added once per call and is not scaled by delta.
        body.setTransform(body.getPosition().x, body.getPosition().y + GameData.rise_step, 0);


        // Centering uses the previous frame's sprite size, because setSize runs further down.
        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2, body.getPosition().y - sprite.getHeight() / 2);

        // animation cnopki
        if (Const.aspectRatio <= 1.4f ) {
            // Trace for this range: wid grows 0.0625 a frame from 0 to 4.0, where w becomes 1 and
            // the step drops to 0.03125; at 5.0 the step turns negative; back at 4.0 w exceeds 1,
            // so the sign flips positive again, giving an endless 4 to 5 pulse. The == tests can
            // match because both steps are exact binary fractions.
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



        // hei takes the same steps from 0 as wid, so the sprite stays square.
        wid = wid + ii;
        hei = hei + ii;

        sprite.setSize(wid, hei);

        if (GameData.kill_bubble10 == 1) {
            body.getWorld().destroyBody(body);
            remove();
            batch.dispose();
            game.dispose();
            GameData.kill_bubble10 = 0;
            GameData.create_bubble10 = 0;

        }


        else if (body.getPosition().y > Const.y + 3) {
            // Reached only without a tap, once the ball is 3 units above Const.y.
            body.getWorld().destroyBody(body);
            batch.dispose();
            game.dispose();
            remove();
            GameData.kill_bubble10 = 0;
            GameData.create_bubble10 = 0;
            GameData.score = GameData.score - 5;
            System.out.println("delete shar");
        }


        super.act(delta);
    }
}
