/*
 * Creates a clickable bubble that rises from below the screen, pulses in size, and removes itself
 * when clicked or when it rises past the top. The constructor picks one of seven ball images at
 * random. It places a 7x7 actor at y -10 and gives it a kinematic circle body. A click only sets
 * the static GameData.kill_bubble01 flag and adds 10 points. Each act call moves the body up by
 * GameData.rise_step, keeps the actor and sprite on it, and carries out any pending removal.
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

public class Bubble01 extends GameObj  
{
	/**
	 * ii is the per-frame change to the sprite's width and height. w counts how many times the
	 * lower size limit has been reached.
	 */
	float ii=1f/16f,w;
	SpriteBatch batch;
	StartGame game;
	/**
	 * Both arguments are int literals, so the int overload runs and r is a whole number from 4 to
	 * 16 inclusive, used as the start x.
	 */
	float r = MathUtils.random(4, 16);
	/**
	 * wid and hei start at 0 and always get the same step, so the sprite stays square.
	 */
	float xx, yy, wid, hei;
	public Bubble01(World world) 
	{
		super(world);
		setPosition(r, -10);   
		setBounds(r, -10, 7, 7);
		// z runs from 1 to 7 inclusive, so one of the seven branches always sets sprite before
		// setBounds uses it.
		int z = MathUtils.random(1, 7);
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
		// The radius is half of the 7-unit actor size, which is why act subtracts 3.5 from the
		// body centre to get the actor's corner.
		shape.setRadius(3.5f);
		CreateBody(shape, BodyDef.BodyType.KinematicBody);	
		batch = new SpriteBatch();
		game = new StartGame();
				addListener(new ClickListener() 
		{	
			@Override
			public void clicked(InputEvent event, float x, float y) 
			{
				// The flag is static and shared rather than per instance. The next act call reads
				// it, tears the bubble down and sets it back to 0.
				GameData.kill_bubble01 = 1;
				game.addBanan01();
				GameData.score += 10;
				if (GameData.zvuk == 0)
				StartGame.bip.play(GameData.guchnist);
				super.clicked(event, x, y);
			}
		});
	}	
	@Override
	public void act(float delta) 
	{
		// This reads the body centre before this frame's move, so the actor trails the body by one
		// rise_step.
		setPosition(body.getPosition().x-3.5f, body.getPosition().y-3.5f);
		body.setTransform(body.getPosition().x, body.getPosition().y+GameData.rise_step, 0);
		sprite.setPosition(body.getPosition().x-(sprite.getWidth()/2f), body.getPosition().y-(sprite.getHeight()/2f));
		// pulse the sprite size between limits that depend on the screen aspect ratio
		if (Const.aspectRatio<=1.4f)
        {
        	// Every step is a multiple of 1/32, which floats add exactly, so == on wid is
        	// reliable. From 0, wid grows by 1/16 and hits 4 after 64 frames; w becomes 1 and the
        	// step halves to 1/32. It flips down at 5. At 4 again w exceeds 1, so the step turns
        	// upward and w stays at 2, bouncing between 4 and 5.
        	if (wid == 5f)
        {
        	ii = -ii;
        }
        else if (wid == 4f)
        {
        	w++;
        	if (w > 1f)
        	{
        		ii=-ii;
        		w = 2f;
        	}
        	if (w == 1f)
        	{
        	ii = 0.03125f;
        	}
        }
        }
        if (Const.aspectRatio>1.4f && Const.aspectRatio<=1.6f)
        {
        	// This uses the same pattern with limits 4.5 and 5.5; 72 steps of 1/16 land exactly on
        	// 4.5.
        	if (wid == 5.5f)
            {
            	ii = -ii;
            }
            else if (wid == 4.5f)
            {
            	w++;
            	if (w > 1f)
            	{
            		ii=-ii;
            		w = 2f;
            	}
            	if (w == 1f)
            	{
            	ii = 0.03125f;
            	}
            }
        }
        if (Const.aspectRatio>1.6f)
        {
        	if (wid == 7f)
            {
            	ii = -ii;
            }
            else if (wid == 6f)
            {
            	w++;
            	if (w > 1f)
            	{
            		ii=-ii;
            		w = 2f;
            	}
            	if (w == 1f)
            	{
            	ii = 0.03125f;
            	}
            }
        }
		wid += ii;
		hei += ii;
		sprite.setSize(wid, hei);
		if (GameData.kill_bubble01 == 1)
		{
			body.getWorld().destroyBody(body);
			remove();
			batch.dispose();
			game.dispose();
			GameData.kill_bubble01 = 0;
			GameData.create_bubble01 = 0; 
		}			 
		else if (body.getPosition().y > Const.y+4f)
		{
			// An unclicked bubble ends once its centre is more than 4 units above Const.y, and the
			// miss costs 5 points.
			body.getWorld().destroyBody(body);
			batch.dispose();
			game.dispose();
			remove();		 
			GameData.kill_bubble01 = 0;
			GameData.create_bubble01 = 0;
			GameData.score -= 5;
			System.out.println("delete shar"); 
		}	
		super.act(delta);
	}
}
