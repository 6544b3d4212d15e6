/*
 * Runs one round of play as a libGDX screen: show() resets the shared GameData counters, loads the
 * sounds, physics world, camera, stage and Gui, chains their input, and schedules repeating Timer
 * tasks that add Bubble actors to the stage. render() then applies the lives and score rules,
 * draws the background and a looping animation with a SpriteBatch, and draws and advances the
 * stage and Gui. The add methods put Puh, Banan and Minus_zhyttja actors on the shared stage and
 * world. Game over and pause both stop the global Timer and set state to 1, and myDispose frees
 * the static stage, world and sounds.
 */
package com.zalnerex.apple;

import Resourses.Const;
import Resourses.GameData;
import Resourses.Resourse;

import Solteza.Minus_zhyttja;
import Solteza.Puh;

import Tila.Banan01;
import Tila.Banan02;
import Tila.Banan03;
import Tila.Banan04;
import Tila.Banan05;
import Tila.Banan06;
import Tila.Banan07;
import Tila.Banan08;
import Tila.Banan09;
import Tila.Banan10;
import Tila.Banan11;
import Tila.Banan12;
import Tila.Banan13;
import Tila.Banan14;
import Tila.Banan15;
import Tila.Banan16;
import Tila.Banan17;
import Tila.Banan18;
import Tila.Banan19;
import Tila.Banan20;

import Jalbezo.Bubble01;
import Jalbezo.Bubble02;
import Jalbezo.Bubble03;
import Jalbezo.Bubble04;
import Jalbezo.Bubble05;
import Jalbezo.Bubble06;
import Jalbezo.Bubble07;
import Jalbezo.Bubble08;
import Jalbezo.Bubble09;
import Jalbezo.Bubble10;
import Jalbezo.Bubble11;
import Jalbezo.Bubble12;
import Jalbezo.Bubble13;
import Jalbezo.Bubble14;
import Jalbezo.Bubble15;
import Jalbezo.Bubble16;
import Jalbezo.Bubble17;
import Jalbezo.Bubble18;
import Jalbezo.Bubble19;
import Jalbezo.Bubble20;
import Jalbezo.Bubble_50minus;
import Jalbezo.Bubble_50plus;
import Jalbezo.Bubble_bomba;
import Jalbezo.Bubble_zhyttja;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class StartGame implements Screen {

    /**
     * Static so the anonymous Timer tasks and other classes can reach the current stage; show()
     * replaces it with a new one each time.
     */
    public static Stage stage;
    /**
     * Loaded in show() and freed only in myDispose(), not in hide().
     */
    public static Sound bip, boom;
    /**
     * Box2D world with zero gravity, passed to every actor built here; static like stage and freed
     * in myDispose().
     */
    public static World world;
    /**
     * Last index rolled by the bubble task, 1 to 20 inclusive; it is a field because the anonymous
     * task writes it.
     */
    public int number_bubble;
    public SpriteBatch batch;
    /**
     * Spans 20 by Const.y world units; the background, the animation and the stage viewport use
     * the same size, so they share one coordinate space.
     */
    public OrthographicCamera cam;
    /**
     * Gets input before the stage and is drawn after it, so it sits on top.
     */
    public Gui gui;
    private Sprite sprite_fon;
    private Box2DDebugRenderer rend;

    /**
     * Seconds summed from frame deltas; the animation picks its frame from it.
     */
    private float timePassed;
    /**
     * Shows each region for 0.5 s and loops, e.g. at timePassed 1.2 s the key frame index is 2,
     * wrapping by the number of regions in the atlas.
     */
    private Animation<TextureRegion> anim_mavpa;
    private TextureAtlas mavpa;

    @Override
    public void show() {
        // Resets the shared round state before anything is scheduled: zero score, playing state 0,
        // three lives.
        GameData.video = 0;
        GameData.game_over = 0;
        GameData.score = 0;
        GameData.state = 0;
        GameData.kilkist_zhyttja = 3;
        GameData.zapusk_shariv = 0;

        // Music is paused and restarted only when GameData.zvuk is 0.
        First.fon.pause();
        if (GameData.zvuk == 0) {
            First.fon.play();
        }
        bip = Gdx.audio.newSound(Gdx.files.internal("bip.mp3"));
        boom = Gdx.audio.newSound(Gdx.files.internal("boom.mp3"));

        world = new World(new Vector2(0, 0), false);
        rend = new Box2DDebugRenderer();

        mavpa = new TextureAtlas(Gdx.files.internal("izak.atlas"));
        anim_mavpa = new Animation<TextureRegion>(0.5f, mavpa.getRegions());

        // controll also goes into the multiplexer below, which replaces it as the input processor.
        InputController controll = new InputController();
        Gdx.input.setInputProcessor(controll);

        // Keeps the Android back key from closing the app, so the game can handle it.
        Gdx.input.setCatchBackKey(true);

        cam = new OrthographicCamera(20, Const.y);
        // Centering at (10, Const.y / 2) puts world (0, 0) at the bottom-left corner and (20,
        // Const.y) at the top-right.
        cam.position.set(new Vector3(10, Const.y / 2, 0));
        sprite_fon = new Sprite(Resourse.atl.findRegion("fon"));
        batch = new SpriteBatch();
        gui = new Gui();

        // FitViewport keeps the whole 20 by Const.y world visible, adding bars if the window ratio
        // differs.
        stage = new Stage(new FitViewport(20, Const.y));
        // Order matters: InputMultiplexer offers each event to gui, then stage, then controll, and
        // stops at the first one that returns true.
        InputMultiplexer in = new InputMultiplexer();
        in.addProcessor(gui);
        in.addProcessor(stage);
        in.addProcessor(controll);
        Gdx.input.setInputProcessor(in);

        // Records every stage touch position in stage coordinates; returning true marks the touch
        // as handled.
        stage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameData.stage_x = x;
                GameData.stage_y = y;
                return true;
            }
        });

        //<editor-fold desc="zapusk">
        if (GameData.zapusk_shariv == 0) {
            // show() set zapusk_shariv to 0 above, so this block runs on each show(); the flag
            // goes to 1 at once.
            GameData.zapusk_shariv = 1;
            // Timer.schedule takes delay, interval and repeat count: first run after 1 s, then
            // every 0.5 s, repeated up to 100000 times.
            Timer.schedule(new Timer.Task() {
                               //<editor-fold desc="bubble_1">
                               @Override
                               public void run() {
                                   // Rolls 1 to 20 inclusive; while the matching create_bubble
                                   // flag is 1, that kind is not added again. For example, rolling
                                   // 7 while create_bubble07 is already 1 adds nothing on this
                                   // tick.
                                   number_bubble = MathUtils.random(1, 20);

                                   if (number_bubble == 1 && GameData.create_bubble01 == 0) {
                                       stage.addActor(new Bubble01(world));
                                       GameData.create_bubble01 = 1;
                                   } else if (number_bubble == 2 && GameData.create_bubble02 == 0) {
                                       stage.addActor(new Bubble02(world));
                                       GameData.create_bubble02 = 1;
                                   } else if (number_bubble == 3 && GameData.create_bubble03 == 0) {
                                       stage.addActor(new Bubble03(world));
                                       GameData.create_bubble03 = 1;
                                   } else if (number_bubble == 4 && GameData.create_bubble04 == 0) {
                                       stage.addActor(new Bubble04(world));
                                       GameData.create_bubble04 = 1;
                                   } else if (number_bubble == 5 && GameData.create_bubble05 == 0) {
                                       stage.addActor(new Bubble05(world));
                                       GameData.create_bubble05 = 1;
                                   } else if (number_bubble == 6 && GameData.create_bubble06 == 0) {
                                       stage.addActor(new Bubble06(world));
                                       GameData.create_bubble06 = 1;
                                   } else if (number_bubble == 7 && GameData.create_bubble07 == 0) {
                                       stage.addActor(new Bubble07(world));
                                       GameData.create_bubble07 = 1;
                                   } else if (number_bubble == 8 && GameData.create_bubble08 == 0) {
                                       stage.addActor(new Bubble08(world));
                                       GameData.create_bubble08 = 1;
                                   } else if (number_bubble == 9 && GameData.create_bubble09 == 0) {
                                       stage.addActor(new Bubble09(world));
                                       GameData.create_bubble09 = 1;
                                   } else if (number_bubble == 10 && GameData.create_bubble10 == 0) {
                                       stage.addActor(new Bubble10(world));
                                       GameData.create_bubble10 = 1;
                                   } else if (number_bubble == 11 && GameData.create_bubble11 == 0) {
                                       stage.addActor(new Bubble11(world));
                                       GameData.create_bubble11 = 1;
                                   } else if (number_bubble == 12 && GameData.create_bubble12 == 0) {
                                       stage.addActor(new Bubble12(world));
                                       GameData.create_bubble12 = 1;
                                   } else if (number_bubble == 13 && GameData.create_bubble13 == 0) {
                                       stage.addActor(new Bubble13(world));
                                       GameData.create_bubble13 = 1;
                                   } else if (number_bubble == 14 && GameData.create_bubble14 == 0) {
                                       stage.addActor(new Bubble14(world));
                                       GameData.create_bubble14 = 1;
                                   } else if (number_bubble == 15 && GameData.create_bubble15 == 0) {
                                       stage.addActor(new Bubble15(world));
                                       GameData.create_bubble15 = 1;
                                   } else if (number_bubble == 16 && GameData.create_bubble16 == 0) {
                                       stage.addActor(new Bubble16(world));
                                       GameData.create_bubble16 = 1;
                                   } else if (number_bubble == 17 && GameData.create_bubble17 == 0) {
                                       stage.addActor(new Bubble17(world));
                                       GameData.create_bubble17 = 1;
                                   } else if (number_bubble == 18 && GameData.create_bubble18 == 0) {
                                       stage.addActor(new Bubble18(world));
                                       GameData.create_bubble18 = 1;
                                   } else if (number_bubble == 19 && GameData.create_bubble19 == 0) {
                                       stage.addActor(new Bubble19(world));
                                       GameData.create_bubble19 = 1;
                                   } else if (number_bubble == 20 && GameData.create_bubble20 == 0) {
                                       stage.addActor(new Bubble20(world));
                                       GameData.create_bubble20 = 1;
                                   }
                               }
                               //</editor-fold>
                           }
                    , 1, 0.5f, 100000
            );

            // First run at 20 s, then every 40 s.
            Timer.schedule(new Timer.Task() {
                               //<editor-fold desc="plus">
                               @Override
                               public void run() {
                                   stage.addActor(new Bubble_50plus(world));
                               }
                               //</editor-fold>
                           }
                    , 20, 40, 100000
            );

            // First run at 30 s, then every 40 s, so each minus bubble comes 10 s after a plus
            // bubble.
            Timer.schedule(new Timer.Task() {
                               //<editor-fold desc="minus">
                               @Override
                               public void run() {
                                   stage.addActor(new Bubble_50minus(world));
                               }
                               //</editor-fold>
                           }
                    , 30, 40, 100000
            );

            // First run at 10 s, then every 30 s.
            Timer.schedule(new Timer.Task() {
                               //<editor-fold desc="bomba">
                               @Override
                               public void run() {
                                   stage.addActor(new Bubble_bomba(world));
                               }
                               //</editor-fold>
                           }
                    , 10, 30, 100000
            );

            // Runs at 1 s and then every 60 s, but adds a bubble only while lives are below 3,
            // e.g. at 2 lives.
            Timer.schedule(new Timer.Task() {
                               //<editor-fold desc="zhyttja">
                               @Override
                               public void run() {
                                   if (GameData.kilkist_zhyttja < 3) {
                                       stage.addActor(new Bubble_zhyttja(world));
                                   }
                               }
                               //</editor-fold>
                           }
                    , 1, 60, 100000
            );
        }
        //</editor-fold>
    }

    /**
     * Adds a Puh alone, without the delayed Banan that the addBanan methods add after it.
     */
    public void addPuh() {

        stage.addActor(new Puh(world));
    }

    /**
     * Adds a Puh now and a Banan01 0.3 s later through a one-shot task on the global Timer; while
     * pause or game over has that Timer stopped, the Banan waits.
     */
    public void addBanan01() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan01(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn as addBanan01, with Banan02 as the delayed actor.
     */
    public void addBanan02() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan02(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan03 after 0.3 s.
     */
    public void addBanan03() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan03(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan04 after 0.3 s.
     */
    public void addBanan04() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan04(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan05 after 0.3 s.
     */
    public void addBanan05() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan05(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan06 after 0.3 s.
     */
    public void addBanan06() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan06(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan07 after 0.3 s.
     */
    public void addBanan07() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan07(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan08 after 0.3 s.
     */
    public void addBanan08() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan08(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan09 after 0.3 s.
     */
    public void addBanan09() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan09(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan10 after 0.3 s.
     */
    public void addBanan10() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan10(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan11 after 0.3 s.
     */
    public void addBanan11() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan11(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan12 after 0.3 s.
     */
    public void addBanan12() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan12(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan13 after 0.3 s.
     */
    public void addBanan13() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan13(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan14 after 0.3 s.
     */
    public void addBanan14() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan14(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan15 after 0.3 s.
     */
    public void addBanan15() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan15(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan16 after 0.3 s.
     */
    public void addBanan16() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan16(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan17 after 0.3 s.
     */
    public void addBanan17() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan17(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan18 after 0.3 s.
     */
    public void addBanan18() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan18(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan19 after 0.3 s.
     */
    public void addBanan19() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan19(world));
            }
        }, 0.3f);
    }

    /**
     * Same two-step spawn, with Banan20 after 0.3 s.
     */
    public void addBanan20() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan20(world));
            }
        }, 0.3f);
    }

    /**
     * Only adds the Minus_zhyttja actor; kilkist_zhyttja is not changed here.
     */
    public void minusZhyttja() {
        stage.addActor(new Minus_zhyttja(world));
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The game-over and pause paths both set state to 1, and then rise_step drops to 0.
        if (GameData.state == 1)
            GameData.rise_step = 0;
        // Any other state value leaves rise_step as it was.
        if (GameData.state == 0)
            GameData.rise_step = 0.1f;

        //<editor-fold desc="func">
        if (GameData.kilkist_zhyttja == 0 && GameData.game_over == 0) {
            // Runs once per round, because game_over becomes 1 and later frames skip this block.
            // The time is stored in milliseconds, stopping the global Timer halts every spawn and
            // delayed Banan task, and menu_end slides to (0, 0) over 0.3 s.
            GameData.game_over = 1;
            Const.timerDelay = TimeUtils.nanosToMillis(TimeUtils.nanoTime());
            Timer.instance().stop();
            GameData.state = 1;
            gui.menu_end.addAction(Actions.moveTo(0, 0, 0.3f));
        }
        // Clamping comes after the game-over check, so lives that drop to -1 become 0 here and
        // trigger game over on the next frame.
        if (GameData.kilkist_zhyttja < 0) {
            GameData.kilkist_zhyttja = 0;
        }
        // Caps lives at 3, the value show() starts with.
        if (GameData.kilkist_zhyttja > 3) {
            GameData.kilkist_zhyttja = 3;
        }

        // Score never stays negative, e.g. -40 becomes 0.
        if (GameData.score < 0) {
            GameData.score = 0;
        }
        //</editor-fold>

        batch.begin();
        cam.update();
        // Maps the 20 by Const.y world onto the screen, matching the background bounds set next.
        batch.setProjectionMatrix(cam.combined);
        // Stretches the background over the whole world area each frame.
        sprite_fon.setBounds(0, 0, 20, Const.y);
        sprite_fon.draw(batch);

        // Gdx.graphics.getDeltaTime() gives the same frame time that render receives as delta.
        timePassed += Gdx.graphics.getDeltaTime();

        //<editor-fold desc="mavpa">
        if (Const.aspectRatio <= 1.4f) {
            // The three aspect-ratio ranges don't overlap, so exactly one draw runs: up to 1.4
            // puts the animation at Const.y - 21, above 1.4 up to 1.6 at Const.y - 25, and above
            // 1.6 at Const.y - 30. For example, 1.5 gives Const.y - 25. Each draw is at x 0 and 5
            // by 5.8999996 units in size.
            batch.draw(anim_mavpa.getKeyFrame(timePassed, true),
                    0,
                    Const.y - 21f,
                    5,
                    5.8999996f
            );
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            batch.draw(anim_mavpa.getKeyFrame(timePassed, true),
                    0,
                    Const.y - 25f,
                    5,
                    5.8999996f
            );
        }
        if (Const.aspectRatio > 1.6f) {
            batch.draw(anim_mavpa.getKeyFrame(timePassed, true),
                    0,
                    Const.y - 30f,
                    5,
                    5.8999996f
            );
        }
        //</editor-fold>

        batch.end();

        // batch.end() comes first because the stage draws with its own batch; drawing before act
        // means each frame shows positions from the previous act.
        stage.draw();
        stage.act(delta);

        // Gui is advanced and drawn last, over the stage.
        gui.act(delta);
        gui.draw();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
        // Mutes the music on every pause, even after game over.
        First.fon.setVolume(0);
        // Only a running round is paused: the time is stored, the global Timer stops, menu_pause
        // slides to (0, 0) in 0.1 s and state becomes 1. At state 1 nothing beyond muting happens.
        if (GameData.state == 0) {
            Const.timerDelay = TimeUtils.nanosToMillis(TimeUtils.nanoTime());
            Timer.instance().stop();
            gui.menu_pause.addAction(Actions.moveTo(0, 0, 0.1f));
            GameData.state = 1;
        }
    }

    @Override
    public void resume() {
        // Only the volume comes back here; state stays 1 and the Timer stays stopped.
        First.fon.setVolume(0.5f);
    }

    @Override
    public void hide() {
        // What show() makes for this screen alone; the next game's show() makes them again.
        batch.dispose();
        mavpa.dispose();
        rend.dispose();
    }

    /**
     * Frees what hide() leaves: the two sounds and the static stage and world. Clearing the Timer
     * drops every scheduled task, so a later show() does not run old spawn tasks alongside its new
     * ones. The stage is disposed before the world its actors were built with.
     */
    public void myDispose() {
        boom.dispose();
        bip.dispose();
        GameData.zapusk_shariv = 0;
        Timer.instance().clear();
        stage.dispose();
        world.dispose();
    }

    @Override
    public void dispose() {
    }
}
