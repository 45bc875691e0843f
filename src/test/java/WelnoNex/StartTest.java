/*
 * Checks the start and screen handling through Host. It covers the menu after loading, leaving a
 * live game with the back key or a tap in the bottom-right corner, the notice shown for a 320 x
 * 240 size, and scaleImage's size and alpha.
 */
package WelnoNex;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/** The start, back to the menu, and the screen size. */
public class StartTest {

    @Test
    public void startShowsTheMenuWithBothBannersAndPlay() throws Exception {
        Host.start();
        // Paints the menu the start ended on: the banner at the top and bottom rows, and the 25,
        // 25, 25 background (0x191919) in between.
        Host.menu.paint(Host.screen.getGraphics());
        int banner = Host.colourOf("/res/item/decorator/banner.png");
        assertSame(LoadingCanvas.studioBanner, MenuCanvas.addImg);
        assertEquals(banner, Host.pixel(5, 5));
        assertEquals(banner, Host.pixel(5, 315));
        assertEquals(0x191919, Host.pixel(5, 160));
    }

    @Test
    public void backReturnsToTheMenuAndPlayStartsANewGame() throws Exception {
        // playLive keeps the game's timer running, so the sleeps let it tick.
        MyGameCanvas game = Host.playLive();
        Thread.sleep(300);
        game.keyPressed(-7);
        assertTrue(Host.waitFor(MenuCanvas.class) instanceof MenuCanvas);
        int steps = game.startCount;
        Thread.sleep(300);
        // startCount does not change while the menu is shown, which means StartMenuScreen ended
        // the timer.
        assertEquals("the old game's timer has ended", steps, game.startCount);

        game = Host.play();
        Host.ticks(game, 40);
        // A tap in the bottom-right corner also returns to the menu, and Play then builds a new
        // canvas starting at x 0 with the ready banner.
        game.pointerPressed(235, 315);
        assertTrue(Host.waitFor(MenuCanvas.class) instanceof MenuCanvas);
        MyGameCanvas again = Host.play();
        assertNotSame(game, again);
        assertEquals(0, again.x);
        assertTrue(again.boolReady);
    }

    @Test
    public void anotherScreenSizeShowsTheOrientationNoticeAndIgnoresKeys() throws Exception {
        MyGameCanvas game = Host.running();
        game.sizeChanged(320, 240);
        // At 320 x 240 the key is ignored and only the background is painted; back at 240 x 320
        // the same key pauses.
        game.keyPressed(-2);
        game.paint(Host.screen.getGraphics());
        assertEquals(0x191919, Host.pixel(5, 5));
        assertFalse(MyGameCanvas.boolPause);
        game.sizeChanged(240, 320);
        game.keyPressed(-2);
        assertTrue(MyGameCanvas.boolPause);
    }

    @Test
    public void scaleImageGivesExactlyTheSizeAndKeepsTransparency() {
        Image two = Image.createRGBImage(new int[] {0x00000000, 0xff00ff00}, 2, 1, true);
        // From 2 x 1 to 5 x 3: column 0 takes the transparent pixel, and column 4 takes the green
        // one (4*2/5 is 1).
        Image scaled = LoadingCanvas.scaleImage(two, 5, 3);
        assertEquals(5, scaled.getWidth());
        assertEquals(3, scaled.getHeight());
        int[] row = new int[5];
        scaled.getRGB(row, 0, 5, 0, 2, 5, 1);
        assertEquals(0, row[0] >>> 24);
        assertEquals(0xff00ff00, row[4]);
    }
}
