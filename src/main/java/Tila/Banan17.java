/*
 * Animates a sprite that falls straight down from the spawn point in GameData, backed by a
 * kinematic Box2D circle. Each act call moves the body down by twice a step picked from
 * Const.aspectRatio and draws the looping animation from the start point and the summed fall
 * distance. Past x > 25 or y < -5 it destroys the body, disposes its batch and atlas, and leaves
 * the stage.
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

public class Banan17 extends GameObj{

    float fallDistance;


    float fallStep;
    private TextureAtlas atlas;
    private Animation<TextureRegion> animation;
    float startX;
    float startY;
    private float timePassed;



    public Banan17(World world) {
        super(world);


        setPosition(GameData.stage_x, GameData.stage_y);
        CircleShape circle = new CircleShape();
        circle.setRadius(1);
        // A kinematic body moves only through the transform set in act, not by gravity.
        CreateBody(circle, BodyDef.BodyType.KinematicBody);
        atlas = new TextureAtlas(Gdx.files.internal("apple.atlas"));
        animation = new Animation<TextureRegion>(1 / 3f, atlas.getRegions());
        batch = new SpriteBatch();
        startX = GameData.stage_x;
        startY = GameData.stage_y;

        setBounds(GameData.stage_x, GameData.stage_y, 2, 2);

    }
    SpriteBatch batch;
    int x;
    /**
     * The step is fixed per call and not scaled by delta. At aspect ratio 1.5 it is 0.07, so the
     * body drops 0.14 per call, and from y = 10 it needs 108 calls to pass -5.
     */
    @Override
    public void act(float delta) {


        if(Const.aspectRatio <= 1.4f){
        fallDistance = fallDistance + 0.05f;
        fallStep = 0.05f;}

        if(Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f){
        fallDistance = fallDistance + 0.07f;
        fallStep = 0.07f;}

        if(Const.aspectRatio > 1.6f){
        fallDistance = fallDistance + 0.1f;
        fallStep= 0.1f;}


        setPosition(body.getPosition().x, body.getPosition().y);
        body.setTransform(body.getPosition().x, body.getPosition().y - fallStep*2, 0f);
        batch.begin();
        timePassed += Gdx.graphics.getDeltaTime();
        // Each atlas region is held for a third of a second and the loop restarts after the last
        // one.
        batch.draw(animation.getKeyFrame(timePassed, true), (startX-3)  * Const.width_m_to_px, (startY - fallDistance*2) * Const.height_m_to_px, 5*Const.width_m_to_px, 5*Const.height_m_to_px);
        batch.end();

        // Only these two bounds end the object; nothing else here removes it.
        if (body.getPosition().x > 25 || body.getPosition().y < -5 ) {

            body.getWorld().destroyBody(body);

            batch.dispose();

            System.out.println("DELETE");
            atlas.dispose();
            remove();

        }


    }
}
