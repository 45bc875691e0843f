/*
 * Plays the game through Host, stepping its ticks by hand, and checks the canvas fields and the
 * painted screen. It covers the ready banner and the start, lifting the runner, star, fuel and
 * dragon tiles, pickups across games, both ways to lose, the three maps and the win screen, the
 * kept high score, and pause and resume. Many tests write a tile code into game.temp, the 6 by 212
 * map grid, at the runner's column from Host.column, so that the next tick meets it.
 */
package WelnoNex;

import static org.junit.Assert.*;

import RocketBoyresources.Level1;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Play, from a new game to the end screen. */
public class GameTest {

    /**
     * The middle of the 240 x 320 screen.
     */
    static final int CENTRE_X = 120, CENTRE_Y = 160;

    @Test
    public void newGameShowsReadyThenRunsByItselfWithScoreAndFuelBar() throws Exception {
        MyGameCanvas game = Host.play();
        // The ready banner is expected on tick 14 and gone by tick 15.
        Host.ticks(game, 14);
        assertEquals(Host.colourOf("/res/item/decorator/ready.png"), Host.pixel(CENTRE_X, CENTRE_Y));
        Host.tick(game);
        assertFalse(game.boolReady);
        Host.ticks(game, 14);
        assertTrue(MyGameCanvas.boolstart);
        // The map has not moved before the start; a few ticks later x and x1 go below 0 as it
        // scrolls.
        assertEquals(0, game.x);
        Host.ticks(game, 3);
        assertTrue(MyGameCanvas.boolright);
        assertTrue(game.x < 0);
        assertTrue(game.x1 < 0);
        // A red pixel where the fuel bar is expected, and red somewhere along row 55 for the
        // score.
        assertEquals(0xff0000, Host.pixel(121, 51));
        boolean scoreDrawn = false;
        for (int x = 0; x < 100; x++) {
            scoreDrawn |= Host.pixel(x, 55) == 0xff0000;
        }
        assertTrue(scoreDrawn);
    }

    @Test
    public void fiveOrTheOkButtonLiftsTheRunnerAndLetsItFallBack() throws Exception {
        MyGameCanvas game = Host.running();
        int ground = game.ball_y;
        game.keyPressed(Canvas.KEY_NUM5);
        Host.ticks(game, 4);
        // Holding 5 for four ticks is expected to lift the runner to y 93, and releasing it lets
        // it fall back to ground.
        assertEquals(93, game.ball_y);
        game.keyReleased(Canvas.KEY_NUM5);
        Host.ticks(game, 4);
        assertEquals(ground, game.ball_y);

        game.pointerPressed(10, 250);
        // A press released before any tick gives no lift; only a held press lifts the runner.
        game.pointerReleased(10, 250);
        Host.ticks(game, 4);
        assertEquals(ground, game.ball_y);
        game.pointerPressed(10, 250);
        Host.ticks(game, 4);
        assertEquals(93, game.ball_y);
        game.pointerReleased(10, 250);
        Host.ticks(game, 4);
        assertEquals(ground, game.ball_y);
    }

    @Test
    public void starsScoreFuelRefillsAndADragonBlinksAndDrainsFastUntilTheNextFuel() throws Exception {
        MyGameCanvas game = Host.play();
        // On an empty grid, code 8 at row 2, column 2 scores one point and the tile is cleared.
        game.temp = new int[6][212];
        game.temp[2][2] = 8;
        Host.tick(game);
        assertEquals(1, game.score);
        assertEquals(0, game.temp[2][2]);

        game.maxpower = 50;
        // Code 2 is expected to refill fuel from 50 to 120.
        game.temp[2][2] = 2;
        Host.tick(game);
        assertEquals(120, game.maxpower);

        Host.ticks(game, 30);
        game.temp[2][2] = 1;
        Host.tick(game);
        assertEquals(0, game.temp[2][2]);
        int fuel = game.maxpower;
        Host.tick(game);
        assertTrue(MyGameCanvas.boolactor2);
        // After code 1, each tick is expected to drain 10 fuel while boolactor2 is set, until a
        // code 2 refills at least to 118.
        assertEquals(fuel - 10, game.maxpower);
        game.temp[2][Host.column(game)] = 2;
        Host.ticks(game, 2);
        assertTrue(game.maxpower >= 118);
    }

    @Test
    public void aNewGameHasThePickupsThatTheLastGameTook() throws Exception {
        // Both runs use the map as loaded and expect a score of 2, so a new game must have the
        // pickups the last one cleared.
        for (int run = 0; run < 2; run++) {
            MyGameCanvas canvas = Host.play();
            Host.ticks(canvas, 60);
            assertEquals(2, canvas.score);
        }
    }

    @Test
    public void aDangerOrAThroneShowsTheBlastAndDieBannerThenTheEndScreen() throws Exception {
        // Codes 3, 12 and 13 in row 3 each end the game. The blast and die pictures show at once,
        // and the end screen comes on the 20th tick after.
        for (int code : new int[] {3, 12, 13}) {
            MyGameCanvas game = Host.running();
            game.temp[3][Host.column(game)] = code;
            Host.tick(game);
            assertTrue(MyGameCanvas.boolcollide);
            assertEquals(Host.colourOf("/res/item/decorator/youdie.png"), Host.pixel(CENTRE_X, CENTRE_Y));
            assertEquals(Host.colourOf("/res/item/gameobject/blast.png"), Host.pixel(65, 225));
            Host.ticks(game, 19);
            assertFalse(MyGameCanvas.boolexit);
            Host.tick(game);
            assertTrue(MyGameCanvas.boolexit);
            assertEquals(Host.colourOf("/res/item/decorator/gameover.png"), Host.pixel(30, 106));
        }
    }

    @Test
    public void fuelBelowTwoShowsTheFuelFinishedBannerThenTheEndScreen() throws Exception {
        MyGameCanvas game = Host.running();
        int fuel = game.maxpower;
        Host.ticks(game, 10);
        // Fuel is expected to drop by one in ten ticks, and a value of 1 brings the fuel-finished
        // banner.
        assertEquals(fuel - 1, game.maxpower);
        game.maxpower = 1;
        Host.tick(game);
        assertEquals(Host.colourOf("/res/item/decorator/FuelFinish.png"), Host.pixel(CENTRE_X, CENTRE_Y));
        Host.ticks(game, 20);
        assertTrue(MyGameCanvas.boolexit);
        assertEquals(Host.colourOf("/res/item/decorator/gameover.png"), Host.pixel(30, 106));
    }

    @Test
    public void mapOneLeadsToMapTwoThenMapThreeThenTheWinScreen() throws Exception {
        MyGameCanvas game = Host.running();
        int levelUp = Host.colourOf("/res/item/decorator/levelfinish.png");
        int next = Host.colourOf("/res/item/decorator/nextlevel.png");
        game.temp = new int[6][212];
        // The 212 columns of 30 px make 6360 px; at -6120, 240 px are left, one screen width, so a
        // few ticks reach the level-up banner.
        game.x = -6120;
        for (int i = 0; i < 10 && !MyGameCanvas.boollevelup; i++) {
            Host.tick(game);
        }
        assertEquals(levelUp, Host.pixel(CENTRE_X, CENTRE_Y));
        Host.ticks(game, 26);
        assertEquals(next, Host.pixel(CENTRE_X, CENTRE_Y));
        Host.finishMap(game);
        assertEquals(2, game.level);
        // Map 2 loads tiles1, and x starts again at 0.
        assertArrayEquals(new Level1().tiles1, game.temp);
        assertEquals(0, game.x);

        Host.ticks(game, 30);
        Host.finishMap(game);
        assertEquals(3, game.level);
        assertArrayEquals(new Level1().tiles2, game.temp);

        Host.ticks(game, 30);
        Host.finishMap(game);
        // The end of map 3 is expected to show the win screen rather than another map.
        assertTrue(MyGameCanvas.boolexit);
        assertTrue(MyGameCanvas.boolwin);
        assertEquals(Host.colourOf("/res/item/decorator/win.png"), Host.pixel(30, 106));
    }

    @Test
    public void theBestScoreIsKeptAndShownAfterANewGame() throws Exception {
        // Reset first, so the kept score does not depend on earlier tests.
        rms_counter.Set("HighScore", "0");
        MyGameCanvas game = Host.running();
        for (int i = 0; i < 3; i++) {
            game.temp[2][Host.column(game)] = 8;
            Host.tick(game);
        }
        game.temp[3][Host.column(game)] = 3;
        Host.ticks(game, 22);
        assertTrue(MyGameCanvas.boolexit);
        // Three stars and then a danger tile should keep "3" once the end screen is reached.
        assertEquals("3", rms_counter.Get("HighScore"));

        game = Host.running();
        game.temp[3][Host.column(game)] = 3;
        Host.ticks(game, 22);
        assertTrue(MyGameCanvas.boolexit);
        // A second game that scores 0 must leave the kept 3, which MAXscore also shows.
        assertEquals(0, game.score);
        assertEquals(3, MyGameCanvas.MAXscore);
        assertEquals("3", rms_counter.Get("HighScore"));
    }

    @Test
    public void rmsCounterAnswersEmptyForAKeyNeverSet() {
        // Get creates an empty store for a new key and answers "".
        assertEquals("", rms_counter.Get("NeverSet"));
    }

    @Test
    public void starPausesAndFireATapOrTheSelectionResumesInEveryLevel() throws Exception {
        MyGameCanvas game = Host.running();
        for (int level = 1; level <= 3; level++) {
            assertEquals(level, game.level);
            // Releasing star pauses: x holds for five ticks, the pause picture shows, and fire
            // resumes play.
            game.keyReleased(Canvas.KEY_STAR);
            int x = game.x;
            Host.ticks(game, 5);
            assertEquals(x, game.x);
            assertEquals(Host.colourOf("/res/item/decorator/pause.png"), Host.pixel(CENTRE_X, 100));
            game.keyPressed(-5);
            Host.tick(game);
            assertTrue(game.x < x);

            game.keyReleased(Canvas.KEY_STAR);
            // While paused, a tap at the centre also resumes.
            game.pointerReleased(CENTRE_X, CENTRE_Y);
            assertTrue(MyGameCanvas.boolgamebegin);

            game.keyPressed(-1);
            assertTrue(MyGameCanvas.boolPause);
            // Key -1 pauses and -2 resumes, in every level.
            game.keyPressed(-2);
            assertFalse(MyGameCanvas.boolPause);
            assertTrue(MyGameCanvas.boolgamebegin);

            Host.finishMap(game);
            // Thirty ticks carry the next map past its ready banner before the loop checks the
            // level.
            Host.ticks(game, 30);
        }
    }
}
