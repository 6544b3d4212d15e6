/*
 * A clickable bubble that appears at a random x below the screen (y = -10) and rises by moving its
 * kinematic Box2D body up GameData.rise_step on every act call. Its sprite grows from zero and
 * then pulses between two sizes chosen by the screen aspect ratio. A click adds 10 points, calls
 * game.addBanan20() and may play a sound, but removal happens in act: either the click has set
 * GameData.kill_bubble20, or the body has passed Const.y + 3, which costs 5 points. Both removal
 * paths reset the GameData kill_bubble20 and create_bubble20 flags to 0. Those flags live in
 * GameData and are not per instance.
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

public class Bubble20 extends GameObj{

    /**
     * Size step added to wid and hei on each act; its sign flips to pulse the sprite. 0.0625 and
     * 0.03125 are powers of two, so sums of them stay exact and the == checks in act can match (64
     * steps of 0.0625 from 0 give exactly 4.0).
     */
    float i = 0.0625f;
    /**
     * w counts arrivals at the lower pulse bound and is capped at 2, so w == 1 marks only the
     * first arrival; hei starts equal to wid and gets the same steps, so the sprite stays square.
     */
    float w, hei;
    float xx, yy;
    float r = MathUtils.random(4, 16); //радіус появи шару на екрані по х
    SpriteBatch batch;
    StartGame game;
    float wid;

    public Bubble20(World world)  {
        super(world);
        setPosition(r, -10);

        setBounds(r, -10, 7, 7);
        // random(1, 7) is inclusive at both ends, so exactly one branch assigns sprite before it
        // is used below.
        int z = MathUtils.random(1,7);
        if (z == 1)
        {
            sprite = new Sprite(Resourse.atl.findRegion("ball01"));
        }
        else if (z == 2)
        {
            sprite = new Sprite(Resourse.atl.findRegion("ball02"));
        }
        else if (z == 3)
        {
            sprite = new Sprite(Resourse.atl.findRegion("ball03"));
        }
        else if (z == 4)
        {
            sprite = new Sprite(Resourse.atl.findRegion("ball04"));
        }
        else if (z == 5)
        {
            sprite = new Sprite(Resourse.atl.findRegion("ball05"));
        }
        else if (z == 6)
        {
            sprite = new Sprite(Resourse.atl.findRegion("ball06"));
        }
        else if (z == 7)
        {
            sprite = new Sprite(Resourse.atl.findRegion("ball07"));
        }

        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
        sprite.setOriginCenter();

        CircleShape shape = new CircleShape();
        shape.setRadius(3.5f);
        // Kinematic, so the body ignores gravity and collisions; the only movement is the
        // setTransform in act.
        CreateBody(shape, BodyDef.BodyType.KinematicBody);

        // ==================== додавання лістенера =====================
        batch = new SpriteBatch();
        // This StartGame instance belongs to the bubble: the click uses it, and both removal paths
        // dispose it.
        game = new StartGame();

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Only raises the flag; the body is destroyed and the actor removed on the next
                // act call.
                GameData.kill_bubble20 = 1;
                game.addBanan20();
                GameData.score+=10;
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
        // 3.5 is half of the 7-unit bounds, so the actor's hit area stays centred on the body. The
        // sprite is centred using its own current size, so it stays centred while it pulses.
        setPosition(body.getPosition().x - 3.5f, body.getPosition().y - 3.5f);
        // Kinematic body moved by teleport: GameData.rise_step per frame, not scaled by delta.
        body.setTransform(body.getPosition().x, body.getPosition().y + GameData.rise_step, 0);
        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2, body.getPosition().y - sprite.getHeight() / 2);

        // Pulse bounds by aspect ratio: up to 1.4 gives 4 to 5, up to 1.6 gives 4.5 to 5.5, and
        // above that 6 to 7. For example, with a ratio of 1.3, wid grows by 1/16 per call until it
        // reaches 4, then by 1/32 to 5, and then swings between 4 and 5.
        if (Const.aspectRatio <= 1.4f)
        {
            // At the upper bound the step turns negative, so the size shrinks.
            if ((wid == 5f))
            {
                i = -i;
            }
            else if(wid == 4f)
            {
                // First arrival at 4 (w becomes 1) slows the step to 1/32 but keeps it growing.
                // Each later arrival pushes w past 1, which flips the negative step back to
                // positive and resets w to 2.
                w+=1f;
                if (w>1f)
                {
                    i = -i;
                    w = 2f;
                }
                if (w == 1f)
                {
                    i = 0.03125f;
                }
            }
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f)
        {
            if ((wid == 5.5f))
            {
                i = -i;
            }
            else if(wid == 4.5f)
            {
                w+=1f;
                if (w>1f)
                {
                    i = -i;
                    w = 2f;
                }
                if (w == 1f)
                {
                    i = 0.03125f;
                }
            }
        }
        if (Const.aspectRatio > 1.6f)
        {
            if ((wid == 7f))
            {
                i = -i;
            }
            else if(wid == 6f)
            {
                w+=1f;
                if (w>1f)
                {
                    i = -i;
                    w = 2f;
                }
                if (w == 1f)
                {
                    i = 0.03125f;
                }
            }
        }

        wid +=i;
        hei +=i;
        sprite.setSize(wid, hei);

        // The click path: destroy the body, remove the actor, dispose this bubble's resources, and
        // clear the flags.
        if (GameData.kill_bubble20 == 1)
        {
            body.getWorld().destroyBody(body);
            remove();
            batch.dispose();
            game.dispose();
            GameData.kill_bubble20 = 0;
            GameData.create_bubble20 = 0;
        }
        else if (body.getPosition().y  > Const.y + 3f)
        {
            // Reached only when the bubble rises above Const.y + 3 without a click; escaping costs
            // 5 points.
            body.getWorld().destroyBody(body);
            batch.dispose();
            game.dispose();
            remove();
            GameData.kill_bubble20 = 0;
            GameData.create_bubble20 = 0;
            GameData.score -= 5;
            System.out.println("delete shar");
        }

        super.act(delta);
    }
}
