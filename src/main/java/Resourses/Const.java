package Resourses;

import com.badlogic.gdx.Gdx;

public class Const {
    /**
     * Read once when the class loads, so Gdx.graphics must exist first. The world is 20 m wide.
     */
    public static float y = 20f * ((float) Gdx.graphics.getHeight() / Gdx.graphics.getWidth()); // высота

    public static float aspectRatio = (float) Gdx.graphics.getHeight() / Gdx.graphics.getWidth();

    public static float width_m_to_px = Gdx.graphics.getWidth() / 20f; // для перевода м в пикс по ширине
    public static float height_m_to_px = Gdx.graphics.getHeight() / Const.y; // для перевода м в пикс по высоте

    public static long timerDelay;

}
