package WelnoNex;

import adnetwork.AdNetwork;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The class the host calls: the loading screen first, then the menu, and a new game from it.
 */
public class Midlet extends MIDlet {

    MyGameCanvas gameCanvas;

    protected void startApp() {
        Display.getDisplay(this).setCurrent(new LoadingCanvas(this));
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    /** Ends the running game, if any, and shows the menu. */
    public void StartMenuScreen() {
        if (gameCanvas != null) {
            gameCanvas.endTimer();
        }
        Display.getDisplay(this).setCurrent(new MenuCanvas(this));
    }

    /** Starts a new game, with the banner the ad network serves for it. */
    public void StartGame() {
        gameCanvas = new MyGameCanvas(this);
        AdNetwork.requestBanner(gameCanvas);
        Display.getDisplay(this).setCurrent(gameCanvas);
    }
}
