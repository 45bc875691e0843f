package WelnoNex;

import java.util.TimerTask;

/**
 * The game's clock: every tick counts the ready, start and blink calls, then repaints, so that
 * paint draws one step of play.
 */
public class GameAnimation extends TimerTask {

    MyGameCanvas canvas;

    GameAnimation(MyGameCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        canvas.showReady();
        canvas.showStart();
        canvas.blink();
        canvas.repaint();
    }
}
