package WelnoNex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/** Starts the real Midlet once in MicroEmulator's headless host, as the README does. */
class Host {

    static Midlet midlet;
    /** The menu that the start ended on. */
    static MenuCanvas menu;
    static Image screen;
    /** The host's words on the links the Midlet asked it to open (platformRequest). */
    static final List<String> opened = Collections.synchronizedList(new ArrayList<String>());

    static synchronized Midlet start() throws InterruptedException {
        if (midlet == null) {
            Headless.main(new String[] {"--resizableDevice", "240", "320", "--appclassloader", "system", "WelnoNex.Midlet"});
            Message.addListener((level, title, text, e) -> opened.add(text));
            midlet = (Midlet) MIDletBridge.getCurrentMIDlet();
            menu = (MenuCanvas) waitFor(MenuCanvas.class);
            screen = Image.createImage(240, 320);
        }
        return midlet;
    }

    static Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Waits until the display shows a screen of the given class, and returns it. */
    static Displayable waitFor(Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 100 && !screen.isInstance(current()); i++) {
            Thread.sleep(50);
        }
        return current();
    }

    /** Play from the menu: the new game, with its timer still running. */
    static MyGameCanvas playLive() throws InterruptedException {
        start();
        Display.getDisplay(midlet).setCurrent(new MenuCanvas(midlet));
        ((MenuCanvas) waitFor(MenuCanvas.class)).keyReleased(-5);
        return (MyGameCanvas) waitFor(MyGameCanvas.class);
    }

    /** A new game from the menu, its timer ended, so that the test steps it by hand. */
    static MyGameCanvas play() throws InterruptedException {
        MyGameCanvas game = playLive();
        game.endTimer();
        // Off the display, so that the handlers' repaints leave the stepping to the test.
        Display.getDisplay(midlet).setCurrent(new Form(""));
        waitFor(Form.class);
        return game;
    }

    /** A new game on an empty map, past the ready banner and running. */
    static MyGameCanvas running() throws InterruptedException {
        MyGameCanvas game = play();
        game.temp = new int[6][212];
        ticks(game, 30);
        return game;
    }

    /** One timer tick: the counters, then a paint that steps the game. */
    static void tick(MyGameCanvas game) {
        game.showReady();
        game.showStart();
        game.blink();
        game.paint(screen.getGraphics());
    }

    static void ticks(MyGameCanvas game, int n) {
        for (int i = 0; i < n; i++) {
            tick(game);
        }
    }

    /**
     * Runs to the end of the current map, and through the level banners until the next map has
     * begun; stops early at the end screen or at a full-screen ad.
     */
    static void finishMap(MyGameCanvas game) {
        game.temp = new int[6][212];
        game.x = -6120;
        boolean banners = false;
        for (int i = 0; i < 100 && !(banners && MyGameCanvas.boolgamebegin) && !MyGameCanvas.boolexit
                && MyGameCanvas.CurrentScreen == MyGameCanvas.GScreen; i++) {
            tick(game);
            banners |= !MyGameCanvas.boolgamebegin;
        }
    }

    /** Waits until the host has been asked to open n links, which it does on a thread of its own. */
    static List<String> opened(int n) throws InterruptedException {
        for (int i = 0; i < 100 && opened.size() < n; i++) {
            Thread.sleep(50);
        }
        return opened;
    }

    /** The map column under the middle of the runner. */
    static int column(MyGameCanvas game) {
        return (game.ball_x + 25 - game.x) / 30;
    }

    static int pixel(int x, int y) {
        int[] rgb = new int[1];
        screen.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    /** The colour of a one-colour placeholder picture. */
    static int colourOf(String picture) throws Exception {
        int[] rgb = new int[1];
        Image.createImage(picture).getRGB(rgb, 0, 1, 0, 0, 1, 1);
        return rgb[0] & 0xffffff;
    }
}
