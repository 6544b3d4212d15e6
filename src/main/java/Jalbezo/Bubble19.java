/*
 * Produces a climbing ball at a random x from 4 to 16, with one of seven random images and a
 * 3.5-radius kinematic circle body. Each act steps the body up by GameData.rise_step, recentres
 * the sprite and pulses its size. A click sets GameData.kill_bubble19, adds 10 points and calls
 * game.addBanan19(), and the next act destroys the body and removes the actor. Once the centre
 * passes Const.y + 3, the same teardown runs with a 5-point penalty.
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

public class Bubble19 extends GameObj {

    /**
     * Initial growth rate. act later halves it to 1/32 and flips its sign, and both values keep
     * wid exact for the == checks.
     */
    float ii = 0.0625f;
    float hei, w, wid;
    float xx, yy;
    float r = MathUtils.random(4, 16);

    SpriteBatch batch;

    StartGame game;




    public Bubble19(World world) {
        super(world);

        setPosition(r, -10);
        setBounds(r, -10, 7, 7);

        // Covers 1 to 7 inclusive, so one branch always assigns sprite.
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
        // The radius 3.5 is half of the 7-unit bounds, matching the offset act uses to turn the
        // body centre into the actor corner.
        CreateBody(circle,BodyDef.BodyType.KinematicBody);

        batch = new SpriteBatch();

        game = new StartGame();




        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameData.kill_bubble19 = 1;

                game.addBanan19();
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
        // The actor corner is the body centre minus the 3.5 radius. It is taken before the move
        // below, so the actor lags the sprite by GameData.rise_step.
        setPosition(body.getPosition().x - 3.5f, body.getPosition().y - 3.5f);
        body.setTransform(body.getPosition().x, body.getPosition().y + GameData.rise_step, 0);
        sprite.setPosition(body.getPosition().x - sprite.getWidth()/2, body.getPosition().y - sprite.getHeight()/2);

        // Only one aspect block is active. At ratio 1.4 or less, wid grows to 4 in 64 frames, then
        // w becomes 1 and the step becomes 0.03125. At 5 the step reverses, and at 4 it reverses
        // again with w fixed at 2, so wid oscillates between 4 and 5.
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

        // Wide screens pulse between 6 and 7, with the first arrival at 6 after 96 frames.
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

        // hei mirrors wid, so the sprite stays square.
        sprite.setSize(wid, hei);

        // Static flag shared by every Bubble19: the first to act while it is 1 tears down and
        // clears it along with create_bubble19.
        if (GameData.kill_bubble19 == 1) {
            body.getWorld().destroyBody(body);

            remove();
            batch.dispose();
            game.dispose();

            GameData.kill_bubble19 = 0;
            GameData.create_bubble19 = 0;


        }

        else if (body.getPosition().y > Const.y + 3) {

            // Escape path, reached only without a pending click. It frees the same resources as a
            // click.
            body.getWorld().destroyBody(body);
            batch.dispose();

            game.dispose();
            remove();

            GameData.kill_bubble19 = 0;
            GameData.create_bubble19 = 0;

            GameData.score -= 5;

            System.out.println("delete shar");
        }

        // Still called on the frame the actor was removed.
        super.act(delta);
    }
}
