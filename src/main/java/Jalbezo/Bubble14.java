/*
 * A tappable ball actor that rises from below the view. It spawns at a random x with one of seven
 * ball images, lifts its kinematic Box2D body by GameData.rise_step on every act call, and pulses
 * the sprite's size. A tap sets GameData.kill_bubble14, calls game.addBanan14(), adds 10 to
 * GameData.score and plays StartGame.bip when GameData.zvuk is 0. The next act call sees the flag,
 * destroys the body, removes the actor and resets kill_bubble14 and create_bubble14 to 0. Rising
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

public class Bubble14 extends GameObj {

    float wid, hei;
    float xx, yy;
    /**
     * Grows wid and hei from 0; 64 steps reach 4.0 exactly.
     */
    float ii = 0.0625f;
    /**
     * 1 after the first lower-bound arrival, 2 afterwards, which decides whether the step is reset
     * or flipped.
     */
    float w;



    /**
     * Both ends are included and the result is an int, so x is a whole number from 4 to 16.
     */
    float r = MathUtils.random(4, 16);


    SpriteBatch batch;
    StartGame game;


    public Bubble14(World world) {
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

        // Copies the bounds set above, so that order matters.
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
        sprite.setOriginCenter();

        CircleShape shape = new CircleShape(); //именно круг
        // Half of the 7-unit size, matching the 3.5 offsets in act.
        shape.setRadius(3.5f);

        CreateBody(shape, BodyDef.BodyType.KinematicBody);

        batch = new SpriteBatch();
        game = new StartGame();

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                // Read and reset in act, which does the removal.
                GameData.kill_bubble14 = 1;

                game.addBanan14();

                GameData.score = GameData.score + 10;
                if (GameData.zvuk == 0) StartGame.bip.play(GameData.guchnist);

                super.clicked(event, x, y);

            }


        });

    }

    @Override
    public void act(float delta) {

        // Taken before the move, so the actor lags one rise step behind the body.
        setPosition(body.getPosition().x - 3.5f, body.getPosition().y - 3.5f);
        // The body rises GameData.rise_step per frame, independent of delta.
        body.setTransform(body.getPosition().x, body.getPosition().y + GameData.rise_step, 0);


        // Uses the previous frame's size, because setSize runs later.
        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2, body.getPosition().y - sprite.getHeight() / 2);

        // animation cnopki

        if (Const.aspectRatio <= 1.4f ) {
            // Trace: wid goes 0 to 4.0 at 0.0625, w becomes 1 and the step becomes 0.03125; it
            // flips down at 5.0 and up again at 4.0, once w is 2. Both steps are exact binary
            // fractions, so the == tests match.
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

        // Same scheme with 4.5 and 5.5, first reached at frame 72.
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

        // Bounds 6.0 and 7.0, first reached at frame 96.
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

        if (GameData.kill_bubble14 == 1) {
            body.getWorld().destroyBody(body);
            remove();
            batch.dispose();
            game.dispose();
            GameData.kill_bubble14 = 0;
            GameData.create_bubble14 = 0;

        }

        else if (body.getPosition().y > Const.y + 3) {
            // Only for an untapped ball 3 units above Const.y; this path also costs 5 points.
            body.getWorld().destroyBody(body);
            batch.dispose();
            game.dispose();
            remove();
            GameData.kill_bubble14 = 0;
            GameData.create_bubble14 = 0;
            GameData.score = GameData.score - 5;
            System.out.println("delete shar");
        }


        super.act(delta);
    }
}
