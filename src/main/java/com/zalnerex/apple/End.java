/*
 * Game-over screen: it draws the background, the game-over title, the current score and the stored
 * high score, and offers restart, exit and more-games buttons on a scene2d stage. Each layout
 * value is chosen from three bands of Const.aspectRatio (up to 1.4, above 1.4 up to 1.6, above
 * 1.6), always in a world 20 units wide and Const.y tall. Exit does not quit at once: it slides
 * the static menuExit group, which createMenuExit builds off to the right, into view. That group's
 * yes button clears the spawn flags, releases resources and exits the app, while no slides it
 * back. Restart resets score and lives, shifts the libGDX timer and switches to a new StartGame.
 */
package com.zalnerex.apple;

import Resourses.Const;
import Resourses.GameData;
import Resourses.Resourse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class End implements Screen {
	SpriteBatch batch;
	StartGame game;
	Sprite sprite;
	private Stage stage;

	OrthographicCamera cam;
    Sprite sprite_gameOver;
    Sprite sprite_score;
    Sprite sprite_highscore;
    /**
     * It is public and static, so other classes can reach it. It is replaced each time show runs
     * createMenuExit.
     */
    public static Group menuExit;

	@Override
	public void show() {

		// The camera spans 20 by Const.y world units and is centred at (10, Const.y/2). World
		// (0,0) is therefore the bottom-left corner, matching the stage's FitViewport.
		cam = new OrthographicCamera(20, Const.y);
		cam.position.set(new Vector3(10, Const.y / 2, 0));
		batch = new SpriteBatch();
		stage = new Stage(new FitViewport(20, Const.y));
		// In this class this StartGame instance is used only for the myDispose call in the exit
		// overlay's yes handler.
		game = new StartGame();
		InputControllerEnd controll = new InputControllerEnd();
		// Catching the back key stops Android from handling it, so back presses reach the input
		// processors instead.
		Gdx.input.setCatchBackKey(true);

		sprite = new Sprite(Resourse.atl.findRegion("fon"));

        sprite_gameOver = new Sprite(Resourse.atl.findRegion("game_over_text"));
        sprite_score = new Sprite(Resourse.atl.findRegion("score_text"));
        sprite_highscore = new Sprite(Resourse.atl.findRegion("high_score_text"));


		Button exit = new Button(Resourse.exit_button);
		// Any aspect ratio matches exactly one of the three bands. The two upper bands use the
		// same bounds here.
		if (Const.aspectRatio <= 1.4f)  {
			exit.setBounds(2.5f, Const.y/2-13, 5, 5);
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f)  {
            exit.setBounds(2.5f, Const.y/2-15, 5, 5);
        }
        if (Const.aspectRatio > 1.6f)  {
            exit.setBounds(2.5f, Const.y/2-15, 5, 5);
        }

		exit.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// menuExit starts at x = 20, just past the right edge of the 20-unit world. Moving
				// it to x = 0 over 0.3 seconds slides the full-screen overlay in.
				menuExit.addAction(Actions.moveTo(0, 0,0.3f));

			}

		});
		Button more_games = new Button(Resourse.more_games);

		if (Const.aspectRatio <= 1.4f)  {
			// The height 7/2.11, about 3.32, keeps the button's 2.11:1 proportion. The y offset
			// 7/4.22, about 1.66, is half that height.
			more_games.setBounds(11f, Const.y/2-14 + 7/4.22f, 7f, 7/2.11f);
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f)  {
            more_games.setBounds(10.5f, Const.y/2-15 + 1, 7f, 7/2.11f);
        }
        if (Const.aspectRatio > 1.6f)  {
            more_games.setBounds(10.5f, Const.y/2-15.5f + 7/4.22f, 7f, 7/2.11f);
        }



		more_games.addListener(new ClickListener() { //нажатие на кнопку
					public void clicked(InputEvent event, float x, float y) {
							Gdx.net.openURI("https://play.google.com/store/apps/developer?id=Sample+Studio");
					}
		});



		Button restart = new Button(Resourse.daily_md);
		if (Const.aspectRatio <= 1.4f)  {
			restart.setBounds(8.5f, Const.y / 2-5, 3, 3);
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f)  {
            restart.setBounds(8f, Const.y / 2-6, 4, 4);
        }
        if (Const.aspectRatio > 1.6f)  {
            restart.setBounds(8f, Const.y / 2-6, 4, 4);
        }
		restart.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The run is reset to a score of 0 and 3 lives before the new StartGame screen is
				// created.
				GameData.score = 0;
				GameData.kilkist_zhyttja = 3;
				// This pushes every scheduled libGDX timer task later by the current millisecond
				// clock minus Const.timerDelay. For example, a clock of 50000 and a stored 42000
				// delay the tasks by 8000 ms. Then start resumes the timer.
				Timer.instance().delay(TimeUtils.nanosToMillis(TimeUtils.nanoTime()) - Const.timerDelay);
				Timer.instance().start();
				// setScreen calls hide on this screen, which disposes the stage and the batch.
				Logo.game.setScreen(new StartGame());

			}
		});

		stage.addActor(restart);
		stage.addActor(exit);
		stage.addActor(more_games);

		// The stage gets each event first, so a button click is consumed there. Only events the
		// stage does not handle fall through to InputControllerEnd.
		InputMultiplexer in = new InputMultiplexer();
		in.addProcessor(stage);
		in.addProcessor(controll);
		Gdx.input.setInputProcessor(in);

        // The overlay is added to the stage last, so once it slides in it draws above the three
        // buttons.
        createMenuExit();
	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();

		cam.update();
		// The batch must use the camera's matrix so that sprite and font coordinates are world
		// units rather than pixels.
		batch.setProjectionMatrix(cam.combined);
        sprite.draw(batch);
        sprite.setBounds(0, 0, 20, Const.y);

        if (Const.aspectRatio <= 1.4f) {
            // The width 13 and height 13/4.9, about 2.65, keep the title's 4.9:1 proportion. The
            // title sits 8 units above the vertical centre in every band.
            sprite_gameOver.setBounds(3.5f, Const.y / 2 + 8, 13, 13 / 4.9f);
            sprite_gameOver.draw(batch);

            sprite_score.setBounds(5.8f, 15.7f, 5, 5 / 2.94f);
            sprite_score.draw(batch);

            sprite_highscore.setBounds(2.05f, 13.5f, 9, 9 / 4.41f);
            sprite_highscore.draw(batch);


				
			Resourse.font.draw (batch,Integer.toString(GameData.score), 11, 17);
			Resourse.font.draw (batch,Integer.toString(Resourse.getHighScore()), 11, 15);
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            sprite_gameOver.setBounds(3.5f, Const.y / 2 + 8, 13, 13 / 4.9f);
            sprite_gameOver.draw(batch);

            sprite_score.setBounds(5.8f, 17.7f, 5, 5 / 2.94f);
            sprite_score.draw(batch);

            sprite_highscore.setBounds(2.05f, 15.5f, 9, 9 / 4.41f);
            sprite_highscore.draw(batch);


            Resourse.font.draw (batch,Integer.toString(GameData.score), 11, 19);
            Resourse.font.draw (batch,Integer.toString(Resourse.getHighScore()), 11, 17);
        }
        if (Const.aspectRatio > 1.6f) {
            sprite_gameOver.setBounds(3.5f, Const.y / 2 + 8, 13, 13 / 4.9f);
            sprite_gameOver.draw(batch);

            sprite_score.setBounds(5.8f, 21.7f, 5, 5 / 2.94f);
            sprite_score.draw(batch);

            sprite_highscore.setBounds(2.05f, 19.5f, 9, 9 / 4.41f);
            sprite_highscore.draw(batch);


            Resourse.font.draw (batch,Integer.toString(GameData.score), 11, 23);
            Resourse.font.draw (batch,Integer.toString(Resourse.getHighScore()), 11, 21);
        }

		// The batch is ended before the stage draws, because the stage uses its own batch. The
		// buttons and the exit overlay therefore appear above the score text.
		batch.end();
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {
		System.out.println("pause GameOver");
	}

	@Override
	public void resume() {
		System.out.println("resume GameOver");
	}

	@Override
	public void hide() {
		System.out.println("hide GameOver");
		// The stage and batch are released when the game switches away from this screen. dispose
		// itself only logs.
		stage.dispose();
		batch.dispose();
		dispose();

	}

	@Override
	public void dispose() {
		System.out.println("dispose GameOver");
	}

    public void createMenuExit() {

        // A new group is built on each call, so an overlay from an earlier show is not reused.
        menuExit = new Group();

        // The group sits at x = 20, fully outside the visible 20-unit world, until the exit button
        // moves it in.
        menuExit.setBounds(20, 0, 20, Const.y);

        Button fon_question = new Button(Resourse.fon_question);
        // These full-screen buttons have no click handler but still catch touches. Taps on the
        // overlay therefore do not reach the restart and more-games buttons underneath.
        fon_question.setBounds(0, 0, 20, Const.y);

        Button fon_question1 = new Button(Resourse.fon_question);
        fon_question1.setBounds(0, 0, 20, Const.y);

        Button exit_text = new Button(Resourse.exit_text);
		if (Const.aspectRatio <= 1.4f)  {
			exit_text.setBounds(6, Const.y / 2+9, 8, 3.1f);
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f)  {
            exit_text.setBounds(6, Const.y / 2+11, 8, 3.1f);
        }
        if (Const.aspectRatio > 1.6f)  {
            exit_text.setBounds(6, Const.y / 2+11, 8, 3.1f);
        }

        Button yes_text = new Button(Resourse.yes_text);
		if (Const.aspectRatio <= 1.4f)  {
			yes_text.setBounds(3, Const.y / 2+6, 5, 2.85f);

        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f)  {
            yes_text.setBounds(3, Const.y / 2+8, 5, 2.85f);

        }
        if (Const.aspectRatio > 1.6f)  {
            yes_text.setBounds(3, Const.y / 2+8, 5, 2.85f);

        }
        yes_text.addListener(new ClickListener()  {
			@Override
			public void clicked(InputEvent event, float x, float y) {

                // Every bubble and bonus spawn flag is set to zero before exiting. The GameData
                // fields are static and persist for as long as the process lives.
                GameData.create_bubble01 = 0;
                GameData.create_bubble02 = 0;
                GameData.create_bubble03 = 0;
                GameData.create_bubble04 = 0;
                GameData.create_bubble05 = 0;
                GameData.create_bubble06 = 0;
                GameData.create_bubble07 = 0;
                GameData.create_bubble08 = 0;
                GameData.create_bubble09 = 0;
                GameData.create_bubble10 = 0;

                GameData.create_bubble11 = 0;
                GameData.create_bubble12 = 0;
                GameData.create_bubble13 = 0;
                GameData.create_bubble14 = 0;
                GameData.create_bubble15 = 0;
                GameData.create_bubble16 = 0;
                GameData.create_bubble17 = 0;
                GameData.create_bubble18 = 0;
                GameData.create_bubble19 = 0;
                GameData.create_bubble20 = 0;

                GameData.create_50plus = 0;
                GameData.create_50minus = 0;
                GameData.create_bomba = 0;
                GameData.create_zhyttja = 0;

				// Resources are released before Gdx.app.exit ends the application.
				Resourse.dispose();
				game.myDispose();
                Gdx.app.exit();
			}
		});

        Button no_text = new Button(Resourse.no_text);
		if (Const.aspectRatio <= 1.4f)  {
			no_text.setBounds(13, Const.y / 2+6, 4.24f, 2.85f);
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f)  {
            no_text.setBounds(13, Const.y / 2+8, 4.24f, 2.85f);
        }
        if (Const.aspectRatio > 1.6f)  {
            no_text.setBounds(13, Const.y / 2+8, 4.24f, 2.85f);
        }
        no_text.addListener(new ClickListener()  {
			@Override
			public void clicked(InputEvent event, float x, float y) {
                GameData.state = 0;

                // Moving the group back to x = 20 hides it again. Its buttons stay in place, so
                // the exit button can slide it in again.
                menuExit.addAction(Actions.moveTo(20, 0,0.3f));

			}
		});
        Button rating = new Button(Resourse.rating);
		if (Const.aspectRatio <= 1.4f)  {
			// The rating panel keeps a 1.35:1 proportion. The widest band enlarges it to 18 units
			// wide, starting at x = 1, so it stays centred on x = 10 (1 + 18/2).
			rating.setBounds(2.5f, 8, 15f, 15f / 1.35f);
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f)  {
            rating.setBounds(2.5f, 10, 15f, 15f / 1.35f);
        }
        if (Const.aspectRatio > 1.6f)  {
            rating.setBounds(1f, 12, 18, 18 / 1.35f);
        }

        Button rating_btn = new Button(Resourse.rating_btn);
		if (Const.aspectRatio <= 1.4f)  {
			// Like the panel, the rating button stays centred on x = 10: 6 + 8/2 in the lower
			// bands and 4.5 + 11/2 in the widest, with a 2.38:1 proportion.
			rating_btn.setBounds(6f, 5, 8f, 8f / 2.38f);
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f)  {
            rating_btn.setBounds(6f, 6, 8f, 8f / 2.38f);
        }
        if (Const.aspectRatio > 1.6f)  {
            rating_btn.setBounds(4.5f, 7, 11f, 11f / 2.38f);
        }
        rating_btn.addListener(new ClickListener() { //нажатие на кнопку
            public void clicked(InputEvent event, float x, float y) {
                Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.zalnerex.apple");
            }
        });

        // Actors are added from back to front, so the backgrounds draw first and the texts and
        // rating controls draw over them.
        menuExit.addActor(fon_question);
        menuExit.addActor(fon_question1);
        menuExit.addActor(exit_text);
		menuExit.addActor(yes_text);
		menuExit.addActor(no_text);
        menuExit.addActor(rating);
        menuExit.addActor(rating_btn);
		stage.addActor(menuExit);
	}
}
