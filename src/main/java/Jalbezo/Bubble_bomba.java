/*
 * A bomb bubble that rises from a random x at y = -10 through its kinematic body and draws its own
 * looping animation inside act with a private SpriteBatch. The animation comes from a texture
 * atlas this instance loads and owns. A click decrements GameData.kilkist_zhyttja, calls
 * game.minusZhyttja() and may play the boom sound. Removal happens in act, either after the click
 * or once the body passes Const.y + 3, and it disposes the atlas as well as the batch and game.
 * Escaping costs no life.
 */
package Jalbezo;

import Resourses.Const;
import Resourses.GameData;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zalnerex.apple.GameObj;
import com.zalnerex.apple.StartGame;

public class Bubble_bomba extends GameObj{
    float i;
    float xx, yy;
    /**
     * The spawn x is an integer from 3 to 17 inclusive.
     */
    float r = MathUtils.random(3, 17);
    /**
     * Loaded in the constructor and disposed in both removal paths of act.
     */
    private TextureAtlas shar_bomba;
    private Animation<TextureRegion> anim_bomba;
    private float timePassed;
    SpriteBatch batch;
    StartGame game;


    public Bubble_bomba(World world)
    {
        super(world);
        setPosition(r, -10);
        CircleShape shape = new CircleShape();
        shape.setRadius(2f);
        CreateBody(shape, BodyDef.BodyType.KinematicBody);

        shar_bomba = new TextureAtlas(Gdx.files.internal("shar_bomba.atlas"));
        // All regions of the atlas form the frames, each shown for 0.5 s; act plays them in a
        // loop.
        anim_bomba = new Animation<TextureRegion>(0.5f, shar_bomba.getRegions());

        batch = new SpriteBatch();
        game = new StartGame();
        // The 4 by 4 hit area matches the body radius of 2, and act centres it with an offset of
        // 2.
        setBounds(r, -10, 4, 4);

        // ============================== лістенер =========================
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameData.kill_bomba = 1;
                game.minusZhyttja();
                GameData.kilkist_zhyttja--;
                System.out.println("GameData.kilkist_zhyttja = " + GameData.kilkist_zhyttja );
                // The boom plays only when GameData.zvuk is 0.
                if (GameData.zvuk == 0)
                {
                    StartGame.boom.play(GameData.guchnist);
                }
                super.clicked(event, x, y);
            }
        });
    }

    @Override
    public void act(float delta) {
        i = 0.1f;
        setPosition(body.getPosition().x - 2f, body.getPosition().y - 2f);
        body.setTransform(body.getPosition().x, body.getPosition().y + GameData.rise_step, 0);

        xx = body.getPosition().x;
        yy = body.getPosition().y;

        batch.begin();
        // Animation time comes from Gdx.graphics.getDeltaTime(), not from the delta parameter.
        timePassed += Gdx.graphics.getDeltaTime();
        // Skips the draw on the frame the bomb is being removed.
        if (GameData.kill_bomba != 1)
        {
            // Converts metres to pixels and draws a 5 by 5 frame whose lower-left corner is 2
            // metres below and left of the body centre. For example, a body at (10, 20) is drawn
            // from (8, 18) times the width and height factors.
            batch.draw(anim_bomba.getKeyFrame(timePassed, true), ((xx-2) * Const.width_m_to_px), ((yy-2) * Const.height_m_to_px), 5f * Const.width_m_to_px, 5f * Const.height_m_to_px);

        }
        batch.end();
        if (GameData.kill_bomba == 1)
        {
            body.getWorld().destroyBody(body);
            batch.dispose();
            game.dispose();
            shar_bomba.dispose();
            remove();
            GameData.kill_bomba = 0;
            GameData.create_bomba = 0;
        }
        else if ((body.getPosition().y) > (Const.y + 3f))
        {
            // Escape path: the bomb leaves the screen with no effect on lives.
            body.getWorld().destroyBody(body);
            batch.dispose();
            game.dispose();
            shar_bomba.dispose();
            remove();
            GameData.kill_bomba = 0;
            GameData.create_bomba = 0;
            System.out.println("delete shar");
        }
    }
}
