package WelnoNex;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The menu: both banners and one item, Play. The banners and their links are shared with the
 * game canvas.
 */
public class MenuCanvas extends Canvas {

    // Screens 240 px high or less get a 15 px banner offset, as in MyGameCanvas.
    public static int AdsHeightDisplacement = Constants.CANVAS_HEIGHT <= 240 ? 15 : 0;
    public static Image addImg;
    public static Image addImg1;
    public static String addURL;
    public static String addURL1;
    Midlet AppMidlet;

    MenuCanvas(Midlet appMidlet) {
        setFullScreenMode(true);
        AppMidlet = appMidlet;
    }

    protected void paint(Graphics g) {
        int W = getWidth();
        int H = getHeight();
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, W, H);
        g.drawImage(addImg, 0, -AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        g.drawImage(addImg1, 0, H - addImg1.getHeight() + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        g.setColor(246, 234, 46);
        g.drawString("Play", W / 2, H / 2, Graphics.BASELINE | Graphics.HCENTER);
    }

    // Play is taken on release, so that the release does not reach the new game.
    protected void keyReleased(int keyCode) {
        if (keyCode == -5 || keyCode == Canvas.KEY_NUM5) {
            AppMidlet.StartGame();
        }
    }

    protected void pointerReleased(int x, int y) {
        if (y > addImg.getHeight() && y < getHeight() - addImg1.getHeight()) {
            AppMidlet.StartGame();
        }
    }
}
