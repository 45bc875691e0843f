/*
 * Stand-in for an ad network (the real one is not rebuilt here). It serves the ads it finds in
 * the folder that the system property "ads.dir" names: banner.url with banner.png for the
 * banner, fullscreen.url with fullscreen.png for the full-screen ad. A .url file holds the
 * link; a link without its picture serves an ad whose image is null. Without the folder or the
 * link, nothing is served.
 */
package adnetwork;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public class AdNetwork {

    /** The error code of a banner request that nothing serves. */
    public static final int NO_AD = 1;

    /** Answers the listener with the banner, or with NO_AD when none is served. */
    public static void requestBanner(AdListener listener) {
        Vector ad = serve("banner");
        if (ad == null) {
            listener.adsReceivedError(NO_AD);
        } else {
            listener.adsReceived(ad);
        }
    }

    /** The full-screen ad, as the banner's pair, or null when none is served. */
    public static Vector requestFullScreenAd() {
        return serve("fullscreen");
    }

    private static Vector serve(String name) {
        String dir = System.getProperty("ads.dir");
        if (dir == null) {
            return null;
        }
        try {
            File link = new File(dir, name + ".url");
            if (!link.isFile()) {
                return null;
            }
            Vector ad = new Vector();
            File picture = new File(dir, name + ".png");
            if (picture.isFile()) {
                InputStream in = new FileInputStream(picture);
                try {
                    ad.addElement(Image.createImage(in));
                } finally {
                    in.close();
                }
            } else {
                ad.addElement(null);
            }
            ad.addElement(new String(Files.readAllBytes(link.toPath()), "UTF-8").trim());
            return ad;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
