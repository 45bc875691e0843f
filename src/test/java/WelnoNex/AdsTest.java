/*
 * Drives the real Midlet through Host with ads.dir pointing at an ad folder, or at none. A served
 * banner should take both banner slots, and its link should open from a key or a tap. A link
 * without a picture, or no ad at all, should leave the studio banner and link. A served
 * full-screen ad should fill the screen after a map until a key or a tap closes it.
 */
package WelnoNex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

/** The banners and the full-screen ad, and what stands when no ad is served. */
public class AdsTest {

    static final String STUDIO = "http://www.studio.example/";

    /**
     * Clears the folder after each test, so the next one starts with nothing served.
     */
    @After
    public void noAds() {
        System.clearProperty("ads.dir");
    }

    @Test
    public void aServedBannerReplacesBothAndOpensFromTheKeysOrATap() throws Exception {
        // Set before the game starts, because StartGame requests the banner then.
        System.setProperty("ads.dir", "stubs/ads");
        MyGameCanvas game = Host.running();
        assertEquals("http://ads.example/banner", MenuCanvas.addURL);
        assertEquals("http://ads.example/banner", MenuCanvas.addURL1);
        Host.tick(game);
        assertEquals(0xffffff, Host.pixel(5, 5));
        assertEquals(0xffffff, Host.pixel(5, 300));

        // Key -1 pauses the game, and the paused screen is drawn at the next tick.
        game.keyPressed(-1);
        Host.tick(game);
        assertTrue(MyGameCanvas.boolPause);
        assertEquals(0xf6ea2e, Host.pixel(5, 51));
        Host.opened.clear();
        game.keyPressed(-5);
        // The fire key and a tap on the bottom banner each ask the host to open a link; the second
        // request must carry the banner's link.
        game.pointerPressed(5, 300);
        assertEquals(2, Host.opened(2).size());
        assertTrue(Host.opened.get(1).endsWith("http://ads.example/banner"));
    }

    @Test
    public void anAdWithoutAPictureOrAnAdErrorKeepsTheStudioBanner() throws Exception {
        // Link files but no pictures, so AdNetwork serves ads whose image is null.
        File dir = Files.createTempDirectory("ads").toFile();
        Files.write(new File(dir, "banner.url").toPath(), "http://ads.example/".getBytes());
        Files.write(new File(dir, "fullscreen.url").toPath(), "http://ads.example/".getBytes());
        System.setProperty("ads.dir", dir.getPath());
        MyGameCanvas game = Host.running();
        assertSame(LoadingCanvas.studioBanner, MenuCanvas.addImg);
        assertSame(LoadingCanvas.studioBanner, MenuCanvas.addImg1);
        assertEquals(STUDIO, MenuCanvas.addURL);
        // With no picture, the full-screen ad stays null, so finishing the map goes straight on to
        // level 2.
        assertNull(FullScreenAd.addImg);
        Host.finishMap(game);
        assertEquals(2, game.level);

        System.setProperty("ads.dir", "stubs/ads");
        Host.play();
        // A banner is served to the game started just before; the next game gets NO_AD, and the
        // test expects the studio banner and link back in both slots.
        System.clearProperty("ads.dir");
        game = Host.running();
        assertSame(LoadingCanvas.studioBanner, MenuCanvas.addImg);
        assertEquals(STUDIO, MenuCanvas.addURL1);
        Host.tick(game);
        assertEquals(Host.colourOf("/res/item/decorator/banner.png"), Host.pixel(5, 5));
    }

    @Test
    public void aFullScreenAdFillsTheScreenBetweenLevelsUntilAKeyOrATap() throws Exception {
        System.setProperty("ads.dir", "stubs/ads");
        // Run twice: the first pass closes the ad with fire, the second with a tap.
        for (int tap = 0; tap < 2; tap++) {
            MyGameCanvas game = Host.running();
            Host.finishMap(game);
            assertEquals(MyGameCanvas.FSAScreen, MyGameCanvas.CurrentScreen);
            Host.tick(game);
            assertEquals(0x282828, Host.pixel(5, 160));
            Host.opened.clear();
            if (tap == 0) {
                game.keyPressed(-5);
            } else {
                game.pointerReleased(120, 160);
            }
            assertTrue(Host.opened(1).get(0).endsWith("http://ads.example/fullscreen"));
            assertEquals(MyGameCanvas.GScreen, MyGameCanvas.CurrentScreen);
            // After the ad closes, play resumes and the next map is reached.
            Host.finishMap(game);
            assertEquals(2, game.level);
        }
    }
}
