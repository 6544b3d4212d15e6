/*
 * Plays a short puff animation centred horizontally on the last click point. The constructor
 * creates a static circle body there, loads its atlas and SpriteBatch, and schedules a 0.5-second
 * timer. Each act call draws the current frame in pixels, placed from the click coordinates
 * captured at construction. After the timer sets the pop flag, act releases the batch, atlas and
 * body and removes the actor.
 */
package Solteza;

import Resourses.Const;
import Resourses.GameData;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Timer;
import com.zalnerex.apple.GameObj;

public class Puh extends GameObj {

    int popped;                     // состояник лопнул или нет
    private float timePassed;       // дельта шарика

    private TextureAtlas puh;
    private Animation<TextureRegion> anim_puh;
    float i, xx, yy;
    SpriteBatch batch;

    public Puh(World world) {
        super(world);
        setPosition(GameData.stage_x,GameData.stage_y);  // в зависимости от того куда жмакнула мышь появилась строба
        CircleShape shape = new CircleShape();
        shape.setRadius(1); // радиус шарика
        CreateBody(shape, BodyDef.BodyType.StaticBody);

        puh = new TextureAtlas(Gdx.files.internal("puh_atlas.atlas"));
        // At 0.1 s per frame and a 0.5 s timer, only about the first five frames play before the
        // pop.
        anim_puh = new Animation<TextureRegion>(0.1f, puh.getRegions());
        batch = new SpriteBatch();

        // Copies the click point, so a later click that overwrites GameData.stage_x/y does not
        // move this puff.
        xx=GameData.stage_x;
        yy=GameData.stage_y;

        setBounds(GameData.stage_x, GameData.stage_y, 2f, 2f);   //границы для анимации

        // через сколько то секунд лопнем
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                popped=1;
            }
        }, 0.5f); // через сколько то секунд лопнем
    }

    public void act(float delta) {

        setPosition(body.getPosition().x-3.5f, body.getPosition().y-3.5f);
        body.setTransform(body.getPosition().x, body.getPosition().y, 0);
        batch.begin();
        timePassed  += Gdx.graphics.getDeltaTime();

        // Draws a 9 by 9 m box from xx-4.5 to xx+4.5 across and from yy-3.5 to yy+5.5 up,
        // converted with Const's metre-to-pixel factors; for example, a click at (10, 8) m spans
        // 5.5 to 14.5 m across.
        batch.draw(anim_puh.getKeyFrame(timePassed, false),
                (xx-4.5f) * Const.width_m_to_px, (yy-3.5f) * Const.height_m_to_px,                                        //    x,                           y
                9f * Const.width_m_to_px,9f * Const.height_m_to_px);
        batch.end();

        // Disposing before remove() is fine, because remove() detaches the actor and act is not
        // called again with the freed batch.
        if (popped==1) { // когда лопнул пшарик пксли дельта
            batch.dispose();
            puh.dispose();
            body.getWorld().destroyBody(body); // стираем физически наш шарик
            remove(); //стираем шарик
        }
    }
}
