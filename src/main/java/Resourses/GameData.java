package Resourses;

/**
 * Static state shared by the whole process; nothing in this class resets a value between games.
 */
public class GameData {
    /**
     * Touch point in stage units. The Puh and Minus_zhyttja constructors read it, so it must be
     * set before one is created.
     */
    public static float stage_x,stage_y; // координаты произведения нажатия мышы на игровом поле
    public static int life = 999999; // Количество жизней длпя отладки!

    public static int video = 0;    //1 или 0 = включено/однікючено показ видео
    public static int kilkist_zhyttja = 3;  //количество жизней при старте
    public static int score = 0;        // очки
    public static int zvuk = 0;         //1 или 0 = включено/выключено звук
    public static float guchnist = 0.9f;   // громкость звука
    /**
     * Only the three values 0, 1 and 2 are described here; other values have no stated meaning.
     */
    public static int state = 0;        //состояние игры 0=стоп, 1=пауза 2 = запущена

    public static float rise_step = 0.1f;   // how far the bubbles rise each frame; 0 while stopped
    public static int game_over = 0;        // 1 once the game-over panel has been shown for 0 lives

    public static int zapusk_shariv = 0; // запуск предыдущего поколения шариков к задниму плану

    /**
     * Pairs up with the create_ counters below: one kill and one create counter for each bubble
     * kind.
     */
    public static int kill_bubble01 = 0;    // убийство шариков, для высчнывания количестда следующего поколения
    public static int kill_bubble02 = 0;
    public static int kill_bubble03 = 0;
    public static int kill_bubble04 = 0;
    public static int kill_bubble05 = 0;
    public static int kill_bubble06 = 0;
    public static int kill_bubble07 = 0;
    public static int kill_bubble08 = 0;
    public static int kill_bubble09 = 0;
    public static int kill_bubble10 = 0;
    public static int kill_bubble11 = 0;    // убийство шариков, для высчнывания количестда следующего поколения
    public static int kill_bubble12 = 0;
    public static int kill_bubble13 = 0;
    public static int kill_bubble14 = 0;
    public static int kill_bubble15 = 0;
    public static int kill_bubble16 = 0;
    public static int kill_bubble17 = 0;
    public static int kill_bubble18 = 0;
    public static int kill_bubble19 = 0;
    public static int kill_bubble20 = 0;
    public static int kill_50plus = 0;
    public static int kill_50minus = 0;
    public static int kill_bomba = 0;
    public static int kill_zhyttja = 0;

    /**
     * Same order and kinds as the kill_ counters above.
     */
    public static int create_bubble01 = 0;  //создание новых шариков.
    public static int create_bubble02 = 0;
    public static int create_bubble03 = 0;
    public static int create_bubble04 = 0;
    public static int create_bubble05 = 0;
    public static int create_bubble06 = 0;
    public static int create_bubble07 = 0;
    public static int create_bubble08 = 0;
    public static int create_bubble09 = 0;
    public static int create_bubble10 = 0;
    public static int create_bubble11 = 0;  //создание новых шариков.
    public static int create_bubble12 = 0;
    public static int create_bubble13 = 0;
    public static int create_bubble14 = 0;
    public static int create_bubble15 = 0;
    public static int create_bubble16 = 0;
    public static int create_bubble17 = 0;
    public static int create_bubble18 = 0;
    public static int create_bubble19 = 0;
    public static int create_bubble20 = 0;
    public static int create_50plus = 0;
    public static int create_50minus = 0;
    public static int create_bomba = 0;
    public static int create_zhyttja = 0;
}
