/*
 * Shows a timed, non-looping life-loss animation. The constructor builds a kinematic circle body
 * at the last recorded click point, loads its own atlas and SpriteBatch, and schedules a 2-second
 * timer. Each act call draws the current frame at a fixed central spot on screen. Once the timer
 * has set the pop flag, act frees the body, batch and atlas and removes the actor.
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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.zalnerex.apple.GameObj;

public class Minus_zhyttja extends GameObj {

        /**
         * Set to 1 only by the timer task; act checks it after drawing, so the frame for that tick
         * is still drawn before teardown.
         */
        int popped;                     // состояник лопнул или нет
        /**
         * Sums the frame time so the animation can look up its key frame.
         */
        private float timePassed;       // дельта шарика

        private TextureAtlas shar_minus_zhyttja;
        private Animation<TextureRegion> anim_minus_zhyttja;
        float i, xx, yy;
        SpriteBatch batch;

        public Minus_zhyttja(World world) {
            super(world);
            setPosition(GameData.stage_x,GameData.stage_y);  // в зависимости от того куда жмакнула мышь появилась строба
            CircleShape shape = new CircleShape();
            shape.setRadius(1); // радиус шарика
            CreateBody(shape, BodyDef.BodyType.KinematicBody);

            shar_minus_zhyttja = new TextureAtlas(Gdx.files.internal("shar_minus_zhyttja.atlas"));
            // Each atlas region becomes one frame held for 0.5 s; because act asks for a
            // non-looping key frame, the last frame stays on screen until the pop.
            anim_minus_zhyttja = new Animation<TextureRegion>(0.5f, shar_minus_zhyttja.getRegions());
            batch = new SpriteBatch();

            xx=GameData.stage_x;
            yy=GameData.stage_y;

            setBounds(GameData.stage_x, GameData.stage_y, 2f, 2f);   //границы для анимации
            addListener(new ClickListener(){
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                }
            });

            // через сколько то секунд лопнем
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    popped=1;
                }
            }, 2f); // через сколько то секунд лопнем


        }

        public void act(float delta) {

            // Keeps the actor 3.5 m below and left of the body, and resets the body's angle to 0
            // each frame.
            setPosition(body.getPosition().x-3.5f, body.getPosition().y-3.5f);
            body.setTransform(body.getPosition().x, body.getPosition().y, 0);
            batch.begin();

            timePassed  += Gdx.graphics.getDeltaTime();
            // Drawn in pixels through Const, so on a 1080 px wide screen width_m_to_px is 54,
            // giving x = 405 px and width = 270 px, which centres the image at 540 px; vertically
            // it starts at mid-height.
            batch.draw(anim_minus_zhyttja.getKeyFrame(timePassed, false),
                    7.5f * Const.width_m_to_px, (Const.y)/2 * Const.height_m_to_px,
                    5f * Const.width_m_to_px,4.672897f * Const.height_m_to_px);
            batch.end();

            // remove() detaches the actor from the stage, so act is not called again with the
            // disposed batch and atlas.
            if (popped==1) { // когда лопнул пшарик пксли дельта
                body.getWorld().destroyBody(body); // стираем физически наш шарик
                batch.dispose();
                shar_minus_zhyttja.dispose();
                remove(); //стираем шарик
            }
        }
    }
