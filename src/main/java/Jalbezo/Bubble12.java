/*
 * A tappable ball actor that rises from below the view. It spawns at a random x with one of seven
 * ball images, lifts its kinematic Box2D body by GameData.rise_step on every act call, and pulses
 * the sprite's size. A tap sets GameData.kill_bubble12, calls game.addBanan12(), adds 10 to
 * GameData.score and plays StartGame.bip when GameData.zvuk is 0. The next act call sees the flag,
 * destroys the body, removes the actor and resets kill_bubble12 and create_bubble12 to 0. Rising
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

public class Bubble12 extends GameObj {

    float wid, hei;
    float xx, yy;
    /**
     * Per-frame size change; its sign flips at the pulse bounds, and it is replaced by 0.03125 at
     * the first arrival.
     */
    float ii = 0.0625f;
    /**
     * Arrival counter for the lower bound; 1 marks the first arrival, and 2 marks every one after
     * it.
     */
    float w;



    /**
     * Whole number from 4 to 16, since both ends of the int draw are included.
     */
    float r = MathUtils.random(4, 16);


    SpriteBatch batch;
    StartGame game;


    public Bubble12(World world) {
        super(world);
        setPosition(r, -10);
        setBounds(r, -10, 7, 7);


        // Picks one of seven image regions with equal chance, because the draw covers 1 through 7
        // inclusive.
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

        // Copies the bounds set just above, so they must come first.
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
        sprite.setOriginCenter();

        CircleShape shape = new CircleShape(); //именно круг
        shape.setRadius(3.5f);

        CreateBody(shape, BodyDef.BodyType.KinematicBody);

        batch = new SpriteBatch();
        game = new StartGame();

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                // Only a flag; act destroys the body on its next call.
                GameData.kill_bubble12 = 1;

                game.addBanan12();

                GameData.score = GameData.score + 10;
                if (GameData.zvuk == 0) StartGame.bip.play(GameData.guchnist);

                super.clicked(event, x, y);

            }


        });

    }

    @Override
    public void act(float delta) {

        // Taken before the move below, so the actor sits one rise step behind the body.
        setPosition(body.getPosition().x - 3.5f, body.getPosition().y - 3.5f);
        // The body is repositioned directly each frame, by GameData.rise_step upward.
        body.setTransform(body.getPosition().x, body.getPosition().y + GameData.rise_step, 0);


        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2, body.getPosition().y - sprite.getHeight() / 2);

        // animation cnopki

        if (Const.aspectRatio <= 1.4f ) {
            // Trace: wid climbs from 0 to 4.0 in 64 frames, w becomes 1 and the step becomes
            // 0.03125; it turns down at 5.0, and at 4.0 w is over 1, so it turns up again. The
            // equality tests match because 0.0625 and 0.03125 are exact binary fractions.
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



        // hei mirrors wid from 0, keeping the sprite square.
        wid = wid + ii;
        hei = hei + ii;

        // setOriginCenter ran only in the constructor, so the origin is not recomputed for the new
        // size.
        sprite.setSize(wid, hei);

        if (GameData.kill_bubble12 == 1) {
            body.getWorld().destroyBody(body);
            remove();
            batch.dispose();
            game.dispose();
            GameData.kill_bubble12 = 0;
            GameData.create_bubble12 = 0;

        }

        else if (body.getPosition().y > Const.y + 3) {
            // Untapped ball 3 units above Const.y: same cleanup, minus 5 points.
            body.getWorld().destroyBody(body);
            batch.dispose();
            game.dispose();
            remove();
            GameData.kill_bubble12 = 0;
            GameData.create_bubble12 = 0;
            GameData.score = GameData.score - 5;
            System.out.println("delete shar");
        }


        super.act(delta);
    }
}
