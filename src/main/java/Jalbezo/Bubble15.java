/*
 * Spawns a tappable ball at a random x from 4 to 16 with one of seven random ball images and a
 * kinematic circle body of radius 3.5. Each act call lifts the body by GameData.rise_step,
 * recentres the sprite and pulses its size. A click sets GameData.kill_bubble15, adds 10 points
 * and calls game.addBanan15(), and the next act then destroys the body and removes the actor. A
 * ball whose centre rises past Const.y + 3 is torn down the same way but costs 5 points.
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

public class Bubble15 extends GameObj {

    /**
     * Per-frame size step. Because 1/16 and 1/32 are exact in float, wid lands exactly on the
     * bounds that act tests with ==.
     */
    float ii = 0.0625f;
    float hei, w, wid;
    float xx, yy;
    float r = MathUtils.random(4, 16);

    SpriteBatch batch;

    StartGame game;




    public Bubble15(World world) {
        super(world);

        setPosition(r, -10);
        setBounds(r, -10, 7, 7);

        // The range is inclusive, so one of the seven branches always assigns sprite.
        int z =  MathUtils.random(1, 7);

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

        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
        sprite.setOriginCenter();

        CircleShape circle = new CircleShape();
        circle.setRadius(3.5f);
        CreateBody(circle,BodyDef.BodyType.KinematicBody);

        batch = new SpriteBatch();

        game = new StartGame();




        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameData.kill_bubble15 = 1;

                game.addBanan15();
                GameData.score+=10;

                if(GameData.zvuk == 0) {
                    StartGame.bip.play(GameData.guchnist);
                }


                super.clicked(event, x, y);


            }
        });

    }

    @Override
    public void act(float delta) {
        // The actor corner is the body centre minus the 3.5 radius. It is read before this frame's
        // move, so the actor trails the sprite by GameData.rise_step.
        setPosition(body.getPosition().x - 3.5f, body.getPosition().y - 3.5f);
        body.setTransform(body.getPosition().x, body.getPosition().y + GameData.rise_step, 0);
        sprite.setPosition(body.getPosition().x - sprite.getWidth()/2, body.getPosition().y - sprite.getHeight()/2);

        // Only one of the three aspect blocks runs. At ratio 1.4 or less, wid grows by 0.0625 a
        // frame and hits 4 after 64 frames, where w becomes 1 and the step drops to 0.03125. At 5
        // the step turns negative. Back at 4, w passes 1, the step flips up again and w stays at
        // 2, so wid then swings between 4 and 5.
        if(Const.aspectRatio <= 1.4f) {
            if (wid == 5) ii = -ii;
            else if (wid == 4) {
                w += 1;
                if (w > 1) {
                    ii = -ii;
                    w = 2;
                }
                if (w == 1) {
                    ii = 0.03125f;
                }
            }
        }

        if(Const.aspectRatio > 1.4f && Const.aspectRatio <=1.6f) {
            if (wid == 5.5f) ii = -ii;
            else if (wid == 4.5f) {
                w += 1;
                if (w > 1) {
                    ii = -ii;
                    w = 2;
                }
                if (w == 1) {
                    ii = 0.03125f;
                }
            }
        }

        if(Const.aspectRatio > 1.6f) {
            if (wid == 7) ii = -ii;
            else if (wid == 6) {
                w += 1;
                if (w > 1) {
                    ii = -ii;
                    w = 2;
                }
                if (w == 1) {
                    ii = 0.03125f;
                }
            }
        }

        wid += ii;
        hei += ii;

        // hei gets the same steps as wid, so the sprite stays square. Because both start at 0, the
        // first frame replaces the constructor's 7 by 7 with a near-zero size.
        sprite.setSize(wid, hei);

        // kill_bubble15 is a static flag, so any Bubble15 that acts while it is 1 tears itself
        // down and resets it. The check runs after this frame's move.
        if (GameData.kill_bubble15 == 1) {
            body.getWorld().destroyBody(body);

            remove();
            batch.dispose();
            game.dispose();

            GameData.kill_bubble15 = 0;
            GameData.create_bubble15 = 0;


        }

        else if (body.getPosition().y > Const.y + 3) {

            body.getWorld().destroyBody(body);
            batch.dispose();

            game.dispose();
            remove();

            GameData.kill_bubble15 = 0;
            GameData.create_bubble15 = 0;

            // An escaped ball costs 5, half of the 10 a click gives.
            GameData.score -= 5;

            System.out.println("delete shar");
        }

        super.act(delta);
    }
}
