/*
 * Drops an animated image from the point held in GameData.stage_x and stage_y, drawing it with its
 * own SpriteBatch inside act. The constructor records that start point, gives the object a
 * kinematic circle body of radius 1, and builds a looping animation over every region of
 * apple.atlas at 1/3 s per frame. Each act call moves the body down by a step chosen from the
 * screen aspect ratio. It removes the object, freeing its batch and atlas, once the body leaves
 * the allowed area.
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

public class Banan20 extends GameObj {
	float drop, dropStep;
	int x;
	private float timePassed;
	private TextureAtlas ban20;
	private Animation<TextureRegion> anim_ban20;
	SpriteBatch batch;
	float xx,yy;
	public Banan20(World world) 
	{
		super(world);
		setPosition(GameData.stage_x, GameData.stage_y);
		
		CircleShape shape = new CircleShape();
		shape.setRadius(1.0f);
		CreateBody(shape, BodyDef.BodyType.KinematicBody);
		// The atlas is loaded once per instance and disposed together with the batch on removal.
		ban20 = new TextureAtlas(Gdx.files.internal("apple.atlas"));
		anim_ban20 = new Animation<TextureRegion>(1 / 3f, ban20.getRegions());
		batch = new SpriteBatch();
		xx = GameData.stage_x;
		yy = GameData.stage_y;
		setBounds(GameData.stage_x, GameData.stage_y, 2, 2);		
	}
	@Override
    public void act(float delta) 
	{
		// The three ratio ranges don't overlap, so at most one branch runs, and drop and dropStep
		// advance by the same amount.
		if (Const.aspectRatio<=1.4f)
		{
			drop+=0.05f;
			dropStep=0.05f;
		}
		if (Const.aspectRatio>1.4f && Const.aspectRatio<=1.6f)
		{
			drop+=0.07f;
			dropStep=0.07f;
		}
		if (Const.aspectRatio>1.6f)
		{
			drop+=0.1f;
			dropStep=0.1f;
		}
		setPosition(body.getPosition().x , body.getPosition().y);
		// The body drops 2*dropStep per call, so at ratio 1.5 it drops 0.14 units a frame.
		body.setTransform(body.getPosition().x, body.getPosition().y-(dropStep*2), 0);
		batch.begin();
		// Animation time comes from the global frame delta rather than the delta argument.
		timePassed += Gdx.graphics.getDeltaTime();
        // drop sums the steps, so yy-(drop*2) follows the body. After 10 frames at 0.07 it draws at
        // yy-1.4. The 5x5 image starts 3 units left of xx.
        batch.draw(anim_ban20.getKeyFrame(timePassed, true), (xx-3)*Const.width_m_to_px, (yy-(drop*2))*Const.height_m_to_px,5*Const.width_m_to_px,5*Const.height_m_to_px);
		batch.end();
		// The body only moves down, so unless it starts past x 25, it is removed once it falls
		// below y -5.
		if (body.getPosition().x > 25 || body.getPosition().y < -5)
			{
			body.getWorld().destroyBody(body);
			batch.dispose();
			System.out.println("DELETE");
			ban20.dispose();
			remove();
			}
    }	
}
