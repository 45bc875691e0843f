package WelnoNex;

import adnetwork.AdNetwork;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The full-screen ad shown between levels. addImg is null when the ad network serves none, and
 * again once the ad is closed.
 */
public class FullScreenAd {

    public static Image addImg;
    String addURL;
    Midlet AppMidlet;

    FullScreenAd(Midlet appMidlet) {
        AppMidlet = appMidlet;
    }

    /** Asks the ad network for a full-screen ad and keeps its picture at width x height. */
    public void LoadImages(int width, int height) {
        addImg = null;
        Vector ad = AdNetwork.requestFullScreenAd();
        if (ad != null && ad.elementAt(0) != null) {
            addImg = LoadingCanvas.scaleImage((Image) ad.elementAt(0), width, height);
            addURL = (String) ad.elementAt(1);
        }
    }

    public void DrawFullScreenAd(Graphics g) {
        g.drawImage(addImg, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    /** The fire key opens the ad's link; any key closes it. */
    public void keyPressed(int keyCode) {
        if (keyCode == -5) {
            openURL();
        }
        close();
    }

    /** A tap opens the ad's link and closes it. */
    public void pointerReleased(int x, int y) {
        openURL();
        close();
    }

    void openURL() {
        try {
            AppMidlet.platformRequest(addURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void close() {
        addImg = null;
        MyGameCanvas.CurrentScreen = MyGameCanvas.GScreen;
    }
}
