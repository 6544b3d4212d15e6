/*
 * Builds the in-game heads-up layer as a scene2d Stage on a FitViewport 20 units wide and Const.y
 * tall, with exit, mute, pause and empty-heart buttons plus three overlay groups (pause, exit
 * confirmation, game over). Each overlay is parked at x = 20, just past the right edge, and slides
 * to x = 0 over 0.3 seconds when shown. The constructor builds every actor once; draw() renders
 * the stage, then in a second batch pass draws the filled hearts, score label, top band and score
 * number from GameData. Handlers share static state: GameData.state 0 (running) or 1 (paused),
 * GameData.zvuk for sound, and Const.timerDelay, which holds the millisecond time of the last
 * pause so resuming can push the libGDX Timer's tasks back by the paused duration.
 */
package com.zalnerex.apple;

import Resourses.Const;
import Resourses.GameData;
import Resourses.Resourse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class Gui extends Stage{


	/**
	 * Static, so each new Gui replaces the group reachable as Gui.menuExit; assigned by
	 * createMenuExit during construction.
	 */
	public static Group menuExit ;
	/**
	 * Both overlay groups are null until the constructor's create methods run; listeners read
	 * these fields only at click time.
	 */
	public Group menu_end;

	public Group menu_pause;

	/**
	 * Three sprites share one atlas region so each heart slot keeps its own bounds.
	 */
	Sprite sprite_zhyttja_je1 = new Sprite(Resourse.atl.findRegion("zhyttja_je"));
	Sprite sprite_zhyttja_je2 = new Sprite(Resourse.atl.findRegion("zhyttja_je"));
	Sprite sprite_zhyttja_je3 = new Sprite(Resourse.atl.findRegion("zhyttja_je"));
	Sprite sprite_score = new Sprite(Resourse.atl.findRegion("score_text"));

	/**
	 * Full-width band pinned to the top edge; draw() picks its height from Const.aspectRatio.
	 */
	private Sprite sprite_reklama = new Sprite(Resourse.atl.findRegion("fon_question"));


	/**
	 * Used only by the exit confirmation, which calls its myDispose before exiting.
	 */
	StartGame game = new StartGame();

	public Gui(){
		super(new FitViewport(20, Const.y));

		// Both mute buttons share the same bounds and exactly one is visible: zvuk == 1 shows
		// muteOn, any other value shows muteOff.
		final Button muteOn = new Button(Resourse.muteOn);
        muteOn.setVisible(false);
		muteOn.setBounds(15.8f, 4f, 4f, 2.857143f);
		if (GameData.zvuk == 1){
            muteOn.setVisible(true);
        }

		final Button muteOff = new Button(Resourse.muteOff);
		muteOff.setBounds(15.8f, 4f, 4f, 2.857143f);
        if (GameData.zvuk == 1){
            muteOff.setVisible(false);
        }

		// Swaps visibility, restarts First.fon looping at half volume and records zvuk = 0, so the
		// next Gui shows muteOff.
		muteOn.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				muteOn.setVisible(false);
				muteOff.setVisible(true);
				First.fon.setLooping(true);
				First.fon.setVolume(0.5f);
				First.fon.play();
				GameData.zvuk = 0;
				super.clicked(event, x, y);
			}
		});

		// Pauses First.fon and records zvuk = 1, the value that makes the constructor show muteOn.
		muteOff.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				muteOff.setVisible(false);
				muteOn.setVisible(true);
				First.fon.pause();
				GameData.zvuk = 1;
				super.clicked(event, x, y);
			}
		});

		Button p = new Button(Resourse.pause_button);
		p.setBounds(16, 0.5f, 3, 3);
		p.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Pausing stores the current time in Const.timerDelay before stopping the Timer,
				// then slides menu_pause in.
				if (GameData.state == 0){
				    Const.timerDelay = TimeUtils.nanosToMillis(TimeUtils.nanoTime());
					Timer.instance().stop();
					menu_pause.addAction(Actions.moveTo(0, 0, 0.3f));
					GameData.state = 1;
					}
				else {
					// Timer.delay shifts every scheduled task by the paused span, so tasks resume
					// where they left off instead of all firing at once; paused at 10000 ms and
					// resumed at 13500 ms gives a 3500 ms delay.
					Timer.instance().delay(TimeUtils.nanosToMillis(TimeUtils.nanoTime()) - Const.timerDelay);
					Timer.instance().start();
					GameData.state = 0;
					menu_pause.addAction(Actions.moveTo(20, 0, 0.3f));
					}
			}

		});

		Button exit = new Button(Resourse.exit_button);
		exit.setBounds(0.2f, 0.5f, 3.5f, 2.8688524f);
		exit.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Slides the confirmation group onto the screen; the Timer keeps running.
				menuExit.addAction(Actions.moveTo(0,0,0.3f));
				super.clicked(event, x, y);
			}
		});


        // Empty heart outlines sit 2 units apart at x 7.25, 9.25 and 11.25; draw() overlays filled
        // sprites on the same slots.
        final Button puste_serce_1 = new Button(Resourse.puste_serce);
        puste_serce_1.setBounds(7.25f,0.5f, 1.5f, 1.401869f);
        final Button puste_serce_2 = new Button(Resourse.puste_serce);
        puste_serce_2.setBounds(9.25f,0.5f, 1.5f, 1.401869f);
        final Button puste_serce_3 = new Button(Resourse.puste_serce);
        puste_serce_3.setBounds(11.25f,0.5f, 1.5f, 1.401869f);

        addActor(exit);
		addActor(muteOff);
		addActor(muteOn);

        addActor(puste_serce_1);
        addActor(puste_serce_2);
        addActor(puste_serce_3);

		// menu_pause is added before p so the pause button stays above the overlay, drawn on top
		// and hit first, and can still be tapped to resume; menuExit and menu_end come last so
		// they cover everything when slid in.
		createMenuPause();
		addActor(p);

		createMenuExit();

		createMenuEnd();


	}

	@Override
	public void draw(){
		// Stage.draw runs its own begin/end on the batch, so the batch is begun again; everything
		// drawn below lands above all actors, including slid-in overlays.
		super.draw();
		getBatch().begin();

		// Fills hearts from the left: kilkist_zhyttja 1 fills the first slot, 2 the first two, 3
		// all three; 0 or any value outside 1–3 draws none.
		if (GameData.kilkist_zhyttja == 1 || GameData.kilkist_zhyttja == 2 || GameData.kilkist_zhyttja == 3) {
            sprite_zhyttja_je1.setBounds(7.25f, 0.5f, 1.5f, 1.401869f);
            sprite_zhyttja_je1.draw(getBatch());
        }

		if (GameData.kilkist_zhyttja == 2 || GameData.kilkist_zhyttja == 3) {
            sprite_zhyttja_je2.setBounds(9.25f, 0.5f, 1.5f, 1.401869f);
            sprite_zhyttja_je2.draw(getBatch());
        }

		if (GameData.kilkist_zhyttja == 3) {
			sprite_zhyttja_je3.setBounds(11.25f, 0.5f, 1.5f, 1.401869f);
			sprite_zhyttja_je3.draw(getBatch());
		}

        sprite_score.setBounds(4.8f, 3.9f, 5f, 1.5384616f);
		sprite_score.draw(getBatch());
		
		
		// The ranges do not overlap; with an aspect ratio of 1.5 the band is 2.5 units tall and
		// starts at Const.y - 2.5, so its top edge stays at Const.y.
		if(Const.aspectRatio <= 1.4f){
		sprite_reklama.setBounds(0f, Const.y-2f, 20f, 2f);}
		
		if(Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f){
		sprite_reklama.setBounds(0f, Const.y-2.5f, 20f, 2.5f);}

        if(Const.aspectRatio > 1.6f){
		sprite_reklama.setBounds(0f, Const.y-3f, 20f, 3f);}
		
		
		sprite_reklama.draw(getBatch());
			sprite_reklama.draw(getBatch());
			sprite_reklama.draw(getBatch());
			sprite_reklama.draw(getBatch());
			sprite_reklama.draw(getBatch());
			sprite_reklama.draw(getBatch());
			sprite_reklama.draw(getBatch());
			sprite_reklama.draw(getBatch());


		// The score label spans x 4.8 to 9.8, so the number starts just right of it at x = 10.
		Resourse.font.draw(getBatch(),Integer.toString(GameData.score),10,5);
		getBatch().end();
	}

	public void createMenuExit(){
		menuExit = new Group();
		menuExit.setBounds(20, 0, 20, Const.y);

		final Button fon_question = new Button(Resourse.fon_question);
		fon_question.setBounds(0, 0, 20, Const.y);

		final Button fon_question1 = new Button(Resourse.fon_question);
		fon_question1.setBounds(0, 0, 20, Const.y);

		final Button exit_text = new Button(Resourse.exit_text);


		// Only ratios up to 1.4 use the lower offset of +9; both wider ranges place the title at
		// +11.
		if(Const.aspectRatio <= 1.4f){
			exit_text.setBounds(6, Const.y/2+9, 8, 3.1f);
		}
		
		if(Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f){
			exit_text.setBounds(6, Const.y/2+11, 8, 3.1f);
		}

        if(Const.aspectRatio > 1.6f){
            exit_text.setBounds(6, Const.y/2+11, 8, 3.1f);
        }


		final Button yes_text = new Button(Resourse.yes_text);

		// As with the title, ratios above 1.4 share one position, two units higher than the narrow
		// case.
		if(Const.aspectRatio <= 1.4f){
			yes_text.setBounds(3, Const.y/2+6, 5, 2.85f);
		}
		
		if(Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f){
			yes_text.setBounds(3, Const.y/2+8, 5, 2.85f);
		}


        if(Const.aspectRatio > 1.6f){
            yes_text.setBounds(3, Const.y/2+8, 5, 2.85f);
        }

		// Clears all the create_ flags, releases Resourse and the game object, and only then asks
		// the application to exit.
		yes_text.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				//удаляем все бабблы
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
				Resourse.dispose();
				
				game.myDispose();

				Gdx.app.exit();
			}
		});
		Button no_text = new Button(Resourse.no_text);

		if(Const.aspectRatio <= 1.4f){
			no_text.setBounds(13, Const.y/2+6, 4.24f, 2.85f);
		}
		
		if(Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f){
			no_text.setBounds(13, Const.y/2+8, 4.24f, 2.85f);
		}

        if(Const.aspectRatio > 1.6f){
            no_text.setBounds(13, Const.y/2+8, 4.24f, 2.85f);
        }

		// Closing the confirmation sets state to 0 and slides the group back to x = 20.
		no_text.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameData.state = 0;
				menuExit.addAction(Actions.moveTo(20, 0, 0.3f));
			}
		});

		final Button rating = new Button(Resourse.rating);

		// The height is the width divided by 1.35, so 15 wide gives about 11.11 tall; the widest
		// ratios use 18 at x = 1, which keeps it centred in the 20-unit width.
		if(Const.aspectRatio <= 1.4f){
			rating.setBounds(2.5f, 8, 15, 15 / 1.35f);
		}
		
		if(Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f){
			rating.setBounds(2.5f, 10, 15, 15 / 1.35f);
		}

        if(Const.aspectRatio > 1.6f){
            rating.setBounds(1f, 12, 18, 18 / 1.35f);
        }

		final Button rating_btn = new Button(Resourse.rating_btn);

		// Height is width / 2.38 (8 gives about 3.36); x = 6 with width 8 and x = 4.5 with width
		// 11 both leave equal margins in the 20-unit width.
		if(Const.aspectRatio <= 1.4f){
			rating_btn.setBounds(6, 5, 8, 8 / 2.38f);
		}
		
		if(Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f){
			rating_btn.setBounds(6, 6, 8, 8 / 2.38f);
		}


        if(Const.aspectRatio > 1.6f){
            rating_btn.setBounds(4.5f, 7, 11, 11 / 2.38f);
        }

		rating_btn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Opens a fixed web address through the platform's URI handler; the game state is
				// not changed.
				Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.zalnerex.apple");
			}
		});

		// The full-screen backgrounds are added first so the text and buttons draw above them and
		// receive touches first.
		menuExit.addActor(fon_question);
		menuExit.addActor(fon_question1);
		menuExit.addActor(exit_text);
		menuExit.addActor(yes_text);
		menuExit.addActor(no_text);
		menuExit.addActor(rating);
		menuExit.addActor(rating_btn);


		addActor(menuExit);
	}

	private void createMenuPause() {
		menu_pause = new Group();
		menu_pause.setPosition(20,0);
		final Button fon_question = new Button(Resourse.fon_question);
		fon_question.setBounds(0, 0, 20, Const.y);
		Button text_pause = new Button(Resourse.pause);
		text_pause.setBounds(5, Const.y/2, 10, 3.0395138f);
		// The background and the label run the same toggle as the pause button, so while paused a
		// tap anywhere on the overlay resumes the game.
		fon_question.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (GameData.state == 0){
				    Const.timerDelay = TimeUtils.nanosToMillis(TimeUtils.nanoTime());
					Timer.instance().stop();
					menu_pause.addAction(Actions.moveTo(0, 0, 0.3f));
					GameData.state = 1;
					}
				else {
					Timer.instance().delay(TimeUtils.nanosToMillis(TimeUtils.nanoTime()) - Const.timerDelay);
					Timer.instance().start();
					GameData.state = 0;
					menu_pause.addAction(Actions.moveTo(20, 0, 0.3f));
					}
			}
			
		});
		text_pause.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (GameData.state == 0){
				    Const.timerDelay = TimeUtils.nanosToMillis(TimeUtils.nanoTime());
					Timer.instance().stop();
					menu_pause.addAction(Actions.moveTo(0, 0, 0.3f));
					GameData.state = 1;
					}
				else {
					Timer.instance().delay(TimeUtils.nanosToMillis(TimeUtils.nanoTime()) - Const.timerDelay);
					Timer.instance().start();
					GameData.state = 0;
					menu_pause.addAction(Actions.moveTo(20, 0, 0.3f));
					}
			}
				
		});


		menu_pause.addActor(fon_question);
		menu_pause.addActor(text_pause);

		addActor(menu_pause);
	}

	private void createMenuEnd() {
		menu_end = new Group();
		menu_end.setPosition(20,0);
		final Button fon_question = new Button(Resourse.fon_question);
		fon_question.setBounds(0, 0, 20, Const.y);
		Button game_over_text = new Button(Resourse.game_over_text);

		// Height 13 / 4.9 keeps the title about 2.65 units tall for its 13-unit width.
		game_over_text.setBounds(3.5f, Const.y/2+5, 13, 13 / 4.9f);

        Button finish = new Button(Resourse.finish);
		finish.setBounds(5, Const.y/2-2, 10, 3.90625f);
		// Saves the score through Resourse.setHighScore, stops the Timer, clears the create_ flags
		// and replaces the screen with End via Logo.game.
		finish.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				//сохраняем рекорд
				Resourse.setHighScore(GameData.score);
				//сохраняем время паузы
                Const.timerDelay = TimeUtils.nanosToMillis(TimeUtils.nanoTime());
				//останавливаем таймер
				Timer.instance().stop();
				//удаляем все бабблы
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
				
				Logo.game.setScreen(new End());
				super.clicked(event, x, y);
			}
		});

        Button watch = new Button(Resourse.watch);
		watch.setBounds(5, Const.y/2-7, 10, 3.90625f);
		watch.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Resumes with the same delay arithmetic as the pause toggle, measured from the
				// last Const.timerDelay, then hides menu_end and sets GameData.video to 1.
				Timer.instance().delay(TimeUtils.nanosToMillis(TimeUtils.nanoTime()) - Const.timerDelay);
				Timer.instance().start();
				GameData.state = 0;
				menu_end.addAction(Actions.moveTo(20, 0, 0.3f));
				GameData.video = 1;
				// Timer.schedule takes seconds, so GameData.game_over is reset one second after resuming.
				Timer.schedule(new Timer.Task(){
					@Override
					public void run() {
						GameData.game_over = 0;
					}
				}, 1);
				super.clicked(event, x, y);
			}
		});

		// Background first, then title and the two buttons, so the buttons sit above the
		// full-screen background.
		menu_end.addActor(fon_question);
		menu_end.addActor(game_over_text);
		menu_end.addActor(finish);
		menu_end.addActor(watch);

		addActor(menu_end);
	}

}
