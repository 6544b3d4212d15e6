package Resourses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * Static holder for shared assets; load() must run before any field or preference method is used.
 */
public class Resourse {
	
	public static BitmapFont font;
	public static TextureAtlas atl;
	
 	public static Button.ButtonStyle go_button;//play
 	public static Button.ButtonStyle pause_button; //pause_batton
 	public static Button.ButtonStyle rating; // play_rating_button
 	public static Button.ButtonStyle rating_btn; // rating_btn
 	public static Button.ButtonStyle muteOff;
 	public static Button.ButtonStyle muteOn;
 	public static Button.ButtonStyle exit_button;
 	public static Button.ButtonStyle puste_serce;

 	public static Button.ButtonStyle exit_text; // выйти с игры
 	public static Button.ButtonStyle no_text; // нет, продолжить игру
 	public static Button.ButtonStyle yes_text; //да, выйти с игры
	
	public static Button.ButtonStyle more_games;
	
	public static Button.ButtonStyle fon_question;
	
	public static Button.ButtonStyle pause; // надпись при нажатии на паузу
	public static Button.ButtonStyle game_over_text; // надпись при конце игры
	
	public static Button.ButtonStyle finish; // на всю глубину - do not show again
	
	public static Button.ButtonStyle watch; // Watch video
	public static Button.ButtonStyle daily_md;
	
	public static Button.ButtonStyle yes;
	public static Button.ButtonStyle no;
	public static Button.ButtonStyle please;
	
	public static Button.ButtonStyle reklama_LL;
	
	
	
	/**
	 * Fills every static field. setHighScore, getHighScore, setPlease and getPlease need load() to
	 * have run first.
	 */
	public static void load(){

		FreeTypeFontGenerator gen = new FreeTypeFontGenerator(Gdx.files.internal("font5.TTF")); // внсталяці, каторый шрифт мы юрем
		FreeTypeFontGenerator.FreeTypeFontParameter p = new FreeTypeFontGenerator.FreeTypeFontParameter();  // создаём объект настройки шрифта
		
		p.color = Color.WHITE; // цвет нашего шрифта
		p.size = 50; // размер шрифта
		p.magFilter = Texture.TextureFilter.Linear;
		p.minFilter = Texture.TextureFilter.Linear;
		
		font = gen.generateFont(p); // передаем  настройки нашему шрифту, генерация шрифта
		gen.dispose();
		// The glyphs are rasterised at 50 px and then scaled to world units: 50 * 0.04 = 2 units
		// tall. The Linear filters keep the scaled text smooth.
		font.getData().setScale(0.04f);
		atl = new TextureAtlas(Gdx.files.internal("solteza.atlas"));
		
		Skin skin = new Skin();
		// The skin shares atl's regions, so the atlas is loaded once and dispose() frees both.
		skin.addRegions(atl);
		
		Skin skin7 = new Skin();
		skin7.addRegions(new TextureAtlas(Gdx.files.internal("rating.atlas")));
			
		//------------------------------------- Экран что довелось ----------------------------
		
		go_button = new Button.ButtonStyle(); // button
		// up and down share one drawable, so a pressed button looks the same as a released one.
		go_button.up = skin.getDrawable("play"); // play
		go_button.down = skin.getDrawable("play");
		
		pause_button = new Button.ButtonStyle(); // button
		pause_button.up = skin.getDrawable("pause"); // pause
		pause_button.down = skin.getDrawable("pause");
		
		exit_button = new Button.ButtonStyle(); // button
		exit_button.up = skin.getDrawable("exit_button"); // exit_button
		exit_button.down = skin.getDrawable("exit_button");
		
		rating = new Button.ButtonStyle(); // button
		rating.up = skin7.getDrawable("rating"); // rating
		rating.down = skin7.getDrawable("rating");
		
		rating_btn = new Button.ButtonStyle(); // button
		rating_btn.up = skin7.getDrawable("rating_btn"); // Mini rating btn
		rating_btn.down = skin7.getDrawable("rating_btn");
		
		muteOn = new Button.ButtonStyle(); // button
		muteOn.up = skin.getDrawable("mute_on_button"); // mute_on_button
		muteOn.down = skin.getDrawable("mute_on_button");
		
		muteOff = new Button.ButtonStyle(); // button
		muteOff.up = skin.getDrawable("mute_off_button"); // mute_off_button
		muteOff.down = skin.getDrawable("mute_off_button");
		
		puste_serce = new Button.ButtonStyle(); // button
		puste_serce.up = skin.getDrawable("zhyttja_nema"); // пустые сердечки
		puste_serce.down = skin.getDrawable("zhyttja_nema");
		
		exit_text = new Button.ButtonStyle(); // button
		exit_text.up = skin.getDrawable("exit_text"); // Надпись Выйти из игры
		exit_text.down = skin.getDrawable("exit_text");
		
		no_text = new Button.ButtonStyle(); // button
		no_text.up = skin.getDrawable("no_text"); // Надпись Нет, продолжить игру
		no_text.down = skin.getDrawable("no_text");
		
		yes_text = new Button.ButtonStyle(); // button
		yes_text.up = skin.getDrawable("yes_text"); // Надпись Да, выйти с игры
		yes_text.down = skin.getDrawable("yes_text");
		
		more_games = new Button.ButtonStyle(); // button
		more_games.up = skin.getDrawable("more"); // more_games
		more_games.down = skin.getDrawable("more");
		
		fon_question = new Button.ButtonStyle(); // button
		fon_question.up = skin.getDrawable("fon_question"); // Сообщение выйти из игры
		fon_question.down = skin.getDrawable("fon_question");
		
		pause = new Button.ButtonStyle(); // button
		pause.up = skin.getDrawable("pause_text"); // Паузо
		pause.down = skin.getDrawable("pause_text");
		
		game_over_text = new Button.ButtonStyle(); // button
		game_over_text.up = skin.getDrawable("game_over_text"); // Game over
		game_over_text.down = skin.getDrawable("game_over_text");
		
		finish = new Button.ButtonStyle(); // button
		finish.up = skin.getDrawable("finish"); // finish
		finish.down = skin.getDrawable("finish");
		
		watch = new Button.ButtonStyle(); // button
		watch.up = skin.getDrawable("watch"); // Watch
		watch.down = skin.getDrawable("watch");
		
		daily_md = new Button.ButtonStyle(); // button
		daily_md.up = skin.getDrawable("daily-md");
		daily_md.down = skin.getDrawable("daily-md");
		
		yes = new Button.ButtonStyle(); // button
		yes.up = skin.getDrawable("ok"); // OK
		yes.down = skin.getDrawable("ok");
		
		no = new Button.ButtonStyle(); // button
		no.up = skin.getDrawable("no_ok"); // No
		no.down = skin.getDrawable("no_ok");
		
				
		//------------------------------------- Preference ------------------------------------
 		
		preferences = Gdx.app.getPreferences("high_score"); // Подключаемся к файлу Preferences high_score
        // put only changes the in-memory copy; the 0 default is written to storage at the next
        // flush, which happens only when setHighScore stores a larger value.
        if(!preferences.contains("highScore")){ // Проверяем не создана ли запись с ключем highScore
            preferences.putInteger("highScore", 0); // создаём такую запись и даём значение по умолчанию 0
        }
 	 		
 		//------------------------------------- PLEASE ------------------------------------	
 		preferences_please = Gdx.app.getPreferences("please"); // Подключаемся к файлу Preferences please
        // Same default-then-flush rule as highScore: the 0 stays unsaved until setPlease flushes.
        if(!preferences_please.contains("please")){ // Проверяем не создана ли запись с ключем please
            preferences_please.putInteger("please", 0); // создаём такую запись и даём значение по умолчанию 0
        }
 	 		
	}
	
	private static Preferences preferences;
	public static void setHighScore(int val){ // Метод для записи данных в Preferences
        // The stored value only ever rises. A value equal to or below it, including a negative
        // one, changes nothing and does not flush.
        if(val>preferences.getInteger("highScore")){ // Проверяем не больше ли новое значение чем в Preferences
            preferences.putInteger("highScore", val); // Записываем это значение в Preferences
            preferences.flush();
        }
    }
 
    public static int getHighScore(){ // Метод для получения данных из Preferences
        return preferences.getInteger("highScore");
    }
 	
 	//--------------- PLEASE --------------------------------------------
 	
 	private static Preferences preferences_please;
	public static void setPlease(int val){ // Метод для записи данных в Preferences
		// Same rule as setHighScore: the value only rises, and it is flushed only when it does.
		if(val>preferences_please.getInteger("please")){ // Проверяем не больше ли новое значение чем в Preferences
			preferences_please.putInteger("please", val); // Записываем это значение в Preferences
			preferences_please.flush();
		}
	}
 
    public static int getPlease(){ // Метод для получения данных из Preferences
        return preferences_please.getInteger("please");
    }
 	

	/**
	 * Frees only atl and font. The fields keep their references, so they must not be used
	 * afterwards unless load() runs again.
	 */
	public static void dispose(){ // высофбождаем ресurci
		atl.dispose();
		font.dispose();
	}

}
