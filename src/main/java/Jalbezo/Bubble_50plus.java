/*
 * A bonus bubble that spawns at a random x at y = -10 and rises by GameData.rise_step per act call
 * through its kinematic body. Its sprite grows from zero to a 7-unit cap. A click adds 50 points,
 * calls game.addPuh() and may play a sound. The body is destroyed in act when GameData.kill_50plus
 * is set or when the body passes Const.y + 3, and both paths reset the kill_50plus and
 * create_50plus flags.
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

public class Bubble_50plus extends GameObj {

    float xx, yy;
    /**
     * The spawn x is an integer from 3 to 17 inclusive.
     */
    float r = MathUtils.random(3, 17);
    SpriteBatch batch;
    StartGame game;
    float i;
    float wid, hei;

    public Bubble_50plus(World world) {
        super(world);

        setPosition(r, -10);
        // The bounds are 7 by 7 while the body radius is 3.
        setBounds(r, -10, 7, 7);
        CircleShape shape = new CircleShape();
        shape.setRadius(3f);
        CreateBody(shape, BodyDef.BodyType.KinematicBody);

        sprite = new Sprite(Resourse.atl.findRegion("bubble_plus"));
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
        sprite.setOriginCenter();

        batch = new SpriteBatch();
        game = new StartGame();

        // =========================== лістенер ===================================
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameData.kill_50plus = 1;
                game.addPuh();
                GameData.score+=50;
                // The sound plays only when GameData.zvuk is 0, at volume GameData.guchnist.
                if (GameData.zvuk == 0)
                {
                    StartGame.bip.play(GameData.guchnist);
                }
                super.clicked(event, x, y);
            }
        });
    }

    @Override
    public void act(float delta) {
        i = 0.1f;
        // With 7-unit bounds and an offset of 3, the hit area runs from 3 below to 4 above the
        // body centre on each axis.
        setPosition(body.getPosition().x - 3f, body.getPosition().y - 3f);
        body.setTransform(body.getPosition().x, body.getPosition().y + GameData.rise_step, 0);
        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2, body.getPosition().y - sprite.getHeight() / 2);

        // ======================зміна розмірів спрайту ====================
        if(wid > 7f)
        {
            wid = 7f;
        }
        else
            wid+=0.04f;

        if(hei > 7f)
        {
            hei = 7f;
        }
        else
            hei+=0.04f;

        sprite.setSize(wid, hei);


        xx = body.getPosition().x;
        yy = body.getPosition().y;

        // The click path: free the body, batch and game, remove the actor, and clear the flags.
        if (GameData.kill_50plus == 1)
        {
            body.getWorld().destroyBody(body);
            batch.dispose();
            game.dispose();
            remove();
            GameData.kill_50plus = 0;
            GameData.create_50plus = 0;
        }
        else if ((body.getPosition().y) > (Const.y + 3f))
        {
            // Escape path with no score change.
            body.getWorld().destroyBody(body);
            batch.dispose();
            game.dispose();
            remove();
            GameData.kill_50plus = 0;
            GameData.create_50plus = 0;
            System.out.println("delete bubble");
        }
    }
}
