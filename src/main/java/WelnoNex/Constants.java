package WelnoNex;

/**
 * The screen size the game is laid out for.
 */
public class Constants {
    public static final int CANVAS_WIDTH = 240;
    public static final int CANVAS_HEIGHT = 320;
}
