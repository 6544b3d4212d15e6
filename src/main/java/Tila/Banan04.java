/*
 * Moves an animated sprite straight down from the stage spawn point, one aspect-ratio-scaled step
 * per act call. Construction creates the kinematic body, the animation from the atlas and a
 * dedicated SpriteBatch. act advances the drop total, copies the body position to the object,
 * moves the body lower and draws the frame. It then checks the bounds and frees every resource it
 * created when the body leaves them.
 */
package Tila;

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
import com.zalnerex.apple.GameObj;

public class Banan04 extends GameObj {

    float drop, dropStep;
    private float timePassed;
    int x;
    private TextureAtlas ban04;
    private Animation<TextureRegion> anim_ban04;
    SpriteBatch batch;
    float xx, yy;


    public Banan04(World w) {
        super(w);
        setPosition(GameData.stage_x, GameData.stage_y);

        CircleShape shape = new CircleShape();
        shape.setRadius(1f);
        this.CreateBody(shape, BodyDef.BodyType.KinematicBody);

        ban04 = new TextureAtlas(Gdx.files.internal("apple.atlas"));
        anim_ban04 = new Animation<TextureRegion>(1 / 3f, ban04.getRegions());
        batch = new SpriteBatch();
        xx = GameData.stage_x;
        yy = GameData.stage_y;
        setBounds(GameData.stage_x, GameData.stage_y, 2, 2);
    }

    @Override
    public void act(float deltaTime) {

        if (Const.aspectRatio <= 1.4f) {
            drop = drop + 0.05f;
            dropStep = 0.05f;
        }

        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            drop = drop + 0.07f;
            dropStep = 0.07f;
        }
        if (Const.aspectRatio > 1.6f) {
            drop = drop + 0.1f;
            dropStep = 0.1f;
        }

        // The object's position is copied from the body before the body moves, so it stays one
        // step behind the body.
        setPosition(body.getPosition().x , body.getPosition().y);
        body.setTransform(body.getPosition().x, body.getPosition().y -2*dropStep,0);

        //Banana
        batch.begin();
        timePassed += Gdx.graphics.getDeltaTime();
        batch.draw(anim_ban04.getKeyFrame(timePassed, true),
                                                (xx-3)* Const.width_m_to_px, (yy-2*drop)* Const.height_m_to_px, 5* Const.width_m_to_px, 5* Const.height_m_to_px);
        batch.end();

        // This method passes x through unchanged, so here the exit comes from y: starting at y 2
        // with a step of 0.1, the body drops 0.2 per call and falls below -5 after about 36 calls.
        if (body.getPosition().x > 25 || body.getPosition().y < -5) {
            body.getWorld().destroyBody(body);
            batch.dispose();
            System.out.println("DELETE");
            ban04.dispose();
            remove();
        }
    }
}
