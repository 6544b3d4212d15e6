/*
 * Opening screen: it starts looping background music, draws a full-screen background with a go
 * button centred on it, and overlays a strip along the top edge. The strip's height grows with the
 * aspect-ratio band. Tapping go switches the game to a new StartGame and plays a short beep. The
 * world is 20 units wide and Const.y tall, shared by the camera and the stage's FitViewport.
 */
package com.zalnerex.apple;

import Resourses.Const;
import Resourses.GameData;
import Resourses.Resourse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class First implements Screen {

	SpriteBatch batch;
	Sprite sprite;

	/**
	 * It is public and static, so other classes can reach the looping music after this screen is
	 * hidden.
	 */
	public static Music fon;
	public Sound bip;

	OrthographicCamera cam;

	private Stage stage; 
	private Sprite sprite_reklama;

	@Override
	public void show() {

        bip = Gdx.audio.newSound(Gdx.files.internal("bip.mp3"));

		sprite_reklama = new Sprite(Resourse.atl.findRegion("fon_question"));

		fon = Gdx.audio.newMusic(Gdx.files.internal("fon.mp3"));
		fon.setVolume(0.5f); //громкость мелодии
		fon.play();//включаем мелодию
		fon.setLooping(true);

		Button go = new Button(Resourse.go_button);
		// A 3.5-unit square centred on the screen: its centre is at x = 8.25 + 1.75 = 10 and y =
		// Const.y/2.
		go.setBounds(8.25f,Const.y/2-1.75f,3.5f,3.5f);

		cam = new OrthographicCamera(20,Const.y);
		cam.position.set(new Vector3(10,Const.y/2,0)); 

		batch = new SpriteBatch();
        stage = new Stage (new FitViewport(20, Const.y));

		sprite = new Sprite(Resourse.atl.findRegion("fon"));

       stage.addActor(go);


		go.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				System.out.println("нажав go");
				// setScreen hides this screen, which disposes the stage and the batch. hide does
				// not release bip, so the sound can still play right after.
				Logo.game.setScreen(new StartGame());
                bip.play(GameData.guchnist);//звук при нажатии
				super.clicked(event, x, y);
			}

		});

        // The stage is the only input processor, so the go button is the only thing here that
        // reacts to touches.
        Gdx.input.setInputProcessor(stage);
	}

	@Override
    public void render(float delta) {

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The three bands run the same drawing steps. The background covers the whole 20 by
        // Const.y world, and the stage draws the go button after the batch ends.
        if (Const.aspectRatio <= 1.4f) {
            batch.begin();
            sprite.setBounds(0, 0, 20, Const.y);
            sprite.draw(batch);
            batch.setProjectionMatrix(cam.combined);
            cam.update();
            batch.end();
            stage.act(delta);
            stage.draw();
        }

        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f)  {
            batch.begin();
            sprite.setBounds(0, 0, 20, Const.y);
            sprite.draw(batch);
            batch.setProjectionMatrix(cam.combined);
            cam.update();
            batch.end();
            stage.act(delta);
            stage.draw();
        }

        if (Const.aspectRatio > 1.6f)  {
            batch.begin();
            sprite.setBounds(0, 0, 20, Const.y);
            sprite.draw(batch);
            batch.setProjectionMatrix(cam.combined);
            cam.update();
            batch.end();
            stage.act(delta);
            stage.draw();
        }

        // A second batch pass draws the top strip after the stage, so the strip covers anything
        // the stage has drawn in that area.
        batch.begin();
        if (Const.aspectRatio <= 1.4f) {
            // The strip is anchored to the top edge: its y is Const.y minus its height, which is
            // 2, 2.5 or 3 units depending on the band.
            sprite_reklama.setBounds(0, Const.y - 2, 20, 2);
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            sprite_reklama.setBounds(0, Const.y - 2.5f, 20, 2.5f);
        }
        if (Const.aspectRatio > 1.6f) {
            sprite_reklama.setBounds(0, Const.y - 3, 20, 3);
        }
        sprite_reklama.draw(batch);
        sprite_reklama.draw(batch);
        sprite_reklama.draw(batch);
        sprite_reklama.draw(batch);
        sprite_reklama.draw(batch);
        sprite_reklama.draw(batch);
        sprite_reklama.draw(batch);
        sprite_reklama.draw(batch);
        batch.end();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		// The stage and batch are released here; the sound and music stay allocated.
		stage.dispose();
		batch.dispose();
	}

	@Override
    public void dispose() {
        // Only the stage is disposed here; the batch is released in hide.
        stage.dispose();

    }

}
