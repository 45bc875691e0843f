/*
 * Shows a dark "Loading..." notice while a thread started by the constructor loads the shared back
 * and banner pictures into static fields. That thread then fills both menu banner slots with the
 * studio banner and its link, and asks the Midlet for the menu. scaleImage resizes a picture to an
 * exact size for the full-screen ad.
 */
package WelnoNex;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The first screen: a loading notice while the shared images load, then the menu.
 */
public class LoadingCanvas extends Canvas implements Runnable {

    public static Image back;
    /** The studio's own banner, shown where the ad network serves none. */
    public static Image studioBanner;
    Midlet AppMidlet;

    LoadingCanvas(Midlet appMidlet) {
        setFullScreenMode(true);
        AppMidlet = appMidlet;
        // The images load on their own thread, so paint can show the notice in the meantime.
        new Thread(this).start();
    }

    protected void paint(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xffffff);
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
    }

    public void run() {
        try {
            back = Image.createImage("/res/item/decorator/back.png");
            studioBanner = Image.createImage("/res/item/decorator/banner.png");
        } catch (IOException ex) {
            // A failed load is only printed; the menu is still started, with whichever images were
            // set.
            ex.printStackTrace();
        }
        // MenuCanvas.paint reads addImg1's height, so both slots must hold a picture before the
        // menu is shown; a served banner replaces them later.
        MenuCanvas.addImg = studioBanner;
        MenuCanvas.addImg1 = studioBanner;
        MenuCanvas.addURL = "http://www.studio.example/";
        MenuCanvas.addURL1 = "http://www.studio.example/";
        AppMidlet.StartMenuScreen();
    }

    /** The picture resized to exactly width x height, nearest pixel, keeping transparency. */
    public static Image scaleImage(Image src, int width, int height) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcRGB = new int[srcW * srcH];
        // Reads the whole source as ARGB ints, one row of srcW per line.
        src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
        int[] rgb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Nearest pixel by integer division: from 2x1 to 5x3, columns 0 to 2 take source
                // pixel 0 (x*2/5 is 0), columns 3 and 4 take pixel 1, and every row takes row 0.
                rgb[y * width + x] = srcRGB[(y * srcH / height) * srcW + x * srcW / width];
            }
        }
        // The alpha argument true keeps each pixel's transparency in the new image.
        return Image.createRGBImage(rgb, width, height, true);
    }
}
