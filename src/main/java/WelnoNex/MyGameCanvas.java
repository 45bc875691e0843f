/*
 * Runs the play screen of a side-scrolling game: it sizes every image to the screen, keeps play
 * state in many flags and counters (most of them static), and on each paint draws the layered
 * background, the player and a six-row tile map read from temp. While drawing, it checks sprite
 * collisions, drains and draws a fuel bar, and moves through levels one to three. paint picks
 * between this game section and the FullScreenAd object according to CurrentScreen. Key and
 * pointer handlers only change flags such as jump, walk, pause and the selected banner, which the
 * next paint reads. The constructor must load images before setInitials, because setInitials
 * measures the ball and tile images.
 */
package WelnoNex;

import RocketBoyresources.Level1;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import adnetwork.AdListener;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Implements AdListener, so the ad network can hand banner images and URLs to adsReceived, or
 * report failure through adsReceivedError.
 */
public class MyGameCanvas extends Canvas implements AdListener {
   
    Midlet AppMidlet;
    Timer Timer;
    /**
     * The game lays everything out from these two values, taken from Constants, and never from
     * getWidth or getHeight; sizeChanged compares the real size against the same constants.
     */
    public static int ScreenW = Constants.CANVAS_WIDTH;
    public static int ScreenH = Constants.CANVAS_HEIGHT;
    public int temp[][];
    FullScreenAd fsa;
    /**
     * Fallback banner image, taken from LoadingCanvas when the canvas is built and used by the ad
     * callbacks when no ad image is available.
     */
    private Image tempImg = LoadingCanvas.studioBanner;
    private Image Tilesimage;
    private Image imgbg2;
    private Image imgbg3;
    private Image dragon;
    private Image throne;
    private Image fuel;
    private Image imgovr;
    private Image imgPause;
    private Image imgok;
    private Image water;
    private Image danger;
    private Image actor2;
    
    public static Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    /**
     * Set in the constructor from the screen height, but setInitials resets it to 0. Drawing code
     * reads MenuCanvas.AdsHeightDisplacement, not this field.
     */
    public static int AdsHeightDisplacement = 0;
    int selectedMenu = 1;
    int tempScreenW = 0;
    int tempScreenH = 0;
    int counter1 = 0;
    int counter2 = 0;
    int counter3 = 0;
    int counter4 = 0;
    int startCount = 0;
    int MaxMenuItem = 1;
    int score = 0;
    int frameno = 0;
    /**
     * Set to 3 by setInitials and setInitialforlevel.
     */
    int lifeleft = 3;
    Image imgbg;
    Image imgwin;
    Image imgReady;
    Image ball;
    Image star;
    Image blast;
    Image levelup;
    Image lifeLost;
    Image imgDie;
    Image nextlevel;
    Image imageEx[] = new Image[2];
    Image imagebackground2[] = new Image[2];
    Image imagebackground3[] = new Image[2];
    //image over
    
   //Boolean Values
    public static boolean boolright = false;
    public static boolean boolmoveplat = true;
    public static boolean boolcollide = false;
    public static boolean boolcollide2 = false;
    public static boolean boolcollide1 = false;
    public static boolean boolPause = false;
    public static boolean booldraw = true;
    public static boolean booljump = false;
    public static boolean ballupdownB = true;
    public static boolean boolwin = false;
    public static boolean boolexit = false;
    public static boolean level1 = true;
    public static boolean level2 = false;
    /**
     * Screen ids compared with CurrentScreen: paint draws the game for GScreen and the full-screen
     * ad for FSAScreen, and pointerReleased treats RScreen like GScreen.
     */
    public static int GScreen = 1;
    public static int RScreen = 2;
    public static int FSAScreen = 3;
    public static int life_x;
    public static int life_y;
    /**
     * blinkCount counts frames of the hit blink, and drainCount counts frames for the slow fuel
     * drain.
     */
    public static int blinkCount = 0;
    public static int drainCount = 0;
    /**
     * False while the canvas size differs from the Constants size. It blocks key input and makes
     * paint show only the orientation message.
     */
    boolean screen_size = true;
    /**
     * rectwidth is the width of the fuel bar's outline, and maxpower is the width of its red fill,
     * which is the fuel left. Both start at ScreenW / 2, which is 120 px at ScreenW 240.
     */
    int rectwidth;
    int maxpower;
    public static int CurrentScreen = GScreen;
    /**
     * Index 0 is the top banner and index 1 the bottom banner. selectedMenuMinMaxValue reads these
     * flags to set the range that the selection can move through.
     */
    public static boolean isAdsOn[] = {true, true};
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    /**
     * Best score. It is shown on the results screen and reloaded from storage by setScore on every
     * game frame.
     */
    static int MAXscore = 0;
    
    public int Tempx;
    /**
     * tempy is the y of the tile row being drawn, and it returns to startl after each column. x is
     * the map's scroll offset, which only ever decreases. startl is the y of map row 0.
     */
    public int tempy = 0;
    public int x = 0;
    public int startl = 0;
    /**
     * Fields rather than locals, because drawTiles uses them as its loop counters.
     */
    public int i = 0, j = 0;
    public int ball_x = 0;
    public int ball_y = 0;
    /**
     * x1, x2 and x3 are the scroll offsets of the three background layers. They stay between
     * -ScreenW - 1 and 0.
     */
    public int x1 = 0;
    public int x2 = 0;
    public int x3 = 0;
    int a, b;
    int n = 0;
    int level = 1;
    
    public Sprite Boy_sprite;
    public Sprite actor;
    public Sprite Tiled_sprite;
    public Sprite dragonSprite;
    public Sprite dangerSprite;
    public Sprite throneSprite;
    public Sprite fuelSprite;
    public Sprite starsprite;
    public Sprite blastsprite;
    public boolean boolReady = true;
    
    public static boolean boolactor2 = false;
    public static boolean boolactor1 = true;
    public static boolean boolgamebegin = true;
    public static boolean boolstart = true;
    public static boolean booldie = false;
    public static boolean levelChange = false;
    public static boolean boollevelup = false;
    public static boolean boolNext = false;
    
    /**
     * Frame counters for the death banner, the fuel-finished banner and the ready phase. Each one
     * limits how long its phase lasts.
     */
    private int dieCount = 0;
    public boolean level3 = false;
    private int lifeLostCount = 0;
    private int readyCount = 0;

    MyGameCanvas(Midlet appMidlet) {
        setFullScreenMode(true);
        AppMidlet = appMidlet;
        // Screens up to 240 px high get a 15 px offset.
        if (ScreenH <= 240) {
            MyGameCanvas.AdsHeightDisplacement = 15;
        } else {
            MyGameCanvas.AdsHeightDisplacement = 0;
        }
        // Stores the shorter side as the width and the longer side as the height, whatever the
        // orientation. loadImages passes these to fsa.LoadImages before setInitials sets them to
        // 0, so that call order must stay.
        if (ScreenW < ScreenH) {
            tempScreenW = ScreenW;
            tempScreenH = ScreenH;
        } else {
            tempScreenW = ScreenH;
            tempScreenH = ScreenW;
        }
        // fsa must exist before loadImages runs, because loadImages ends by calling
        // fsa.LoadImages.
        fsa = new FullScreenAd(AppMidlet);
        loadImages();
        setInitials();
        // Starts the repeating GameAnimation task for this canvas. startTimer creates the Timer
        // only once.
        startTimer();
        selectedMenuMinMaxValue();
    }

    /**
     * Resets every game flag, counter and position for a fresh game. It reads ball and
     * Tiled_sprite, so createSprite must have run first. Score is zeroed, while the stored best
     * score is left to setScore.
     */
    public void setInitials() {
        temp = new Level1().tiles;
        tempy = 0;
        x = 0;
        dieCount=0;
        i = 0;
        j = 0;
        x1 = 0;
        n = 0;
        lifeLostCount = 0;
        readyCount = 0;
        x2 = 0;
        MAXscore = 0;
        x3 = 0;
        // Full fuel is half the screen width. The power bar uses the same value as the fill width
        // of its outline.
        rectwidth = ScreenW / 2;
        maxpower = ScreenW / 2;
        level =  1;

        AdsHeightDisplacement = 0;

        selectedMenu = 1;
        tempScreenW = 0;
        tempScreenH = 0;
        counter1 = 0;
        counter2 = 0;
        counter3 = 0;
        counter4 = 0;
        startCount = 0;
        drainCount = 0;
        MaxMenuItem = 1;
        score = 0;
        // Frame 1 is the walking pose that the key-5 release and the OK-button release also
        // restore.
        frameno = 1;
        lifeleft = 3;
        boolactor2 = false;
        boolactor1 = true;
        boolstart = true;
        booldie = false;
        levelChange = false;
        boollevelup = false;
        boolNext = false;
        temp = new Level1().tiles;
        boolReady = true;
        boolgamebegin = true;

        boolcollide2 = false;

        // The map sits two tile heights above ScreenH / 3 plus one ball height. For example, with
        // ScreenH 320, a 30 px tile and a 50 px ball, startl = 106 + 50 - 60 = 96.
        startl = (ScreenH / 3) + ball.getHeight() - 2 * Tiled_sprite.getHeight();
        tempy = startl;
        // Ground level for the player: the top of row 4 minus the ball height plus 2. With the
        // numbers above, 96 + 120 - 50 + 2 = 168, so the feet rest 2 px into row 4. moveDown and
        // moveUp use the same expression.
        ball_y = startl + 4 * Tiled_sprite.getHeight() - ball.getHeight() + 2;
        // The ball image holds six frames, so dividing its width by 5 starts the player 1.2 frame
        // widths from the left edge. That is 60 px with 50 px frames.
        ball_x = ball.getWidth() / 5;
        boolcollide = false;
        boolright = false;
        dieCount = 0;
        level = 1;
        CurrentScreen = GScreen;
        boolwin = false;
        boolexit = false;
        x = 0;
        booljump = false;
        boolstart = true;
        boolright = false;
        boolcollide = false;
        boolcollide1 = false;
        booldraw = true;
        booljump = false;
        boolexit = false;
        level1 = true;
        boolwin = false;
        level2 = false;
        level3=false;
        boolPause = false;
    }

    /**
     * The platform calls this on resize. Any size other than the Constants size switches the game
     * off until the original size returns.
     */
    protected void sizeChanged(int w, int h) {
        if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
            screen_size = true;
        } else {
            screen_size = false;
        }
    }

    
    /**
     * Scales each picture to a fixed fraction of the screen. For example, at 240 x 320 the banners
     * come out 200 x 80 and the object images 30 x 30. An IOException skips the rest of the try
     * block and is only printed.
     */
    public void loadImages() {
        try {
                    imgbg = LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg1.png"), ScreenW, ScreenH);
                    // Both slots hold the same image. The draw methods place the two copies side
                    // by side so that the scrolling layer wraps without a gap.
                    imageEx[0] = imgbg;
                    imageEx[1] = imgbg;
                    imgbg2 = LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg2.png"), ScreenW, ScreenH);
                    imgbg3 = LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg3.png"), ScreenW, ScreenH);
                    imagebackground2[0] = imgbg2;
                    imagebackground2[1] = imgbg2;
                    imagebackground3[0] = imgbg3;
                    imagebackground3[1] = imgbg3;
                    imgReady = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ready.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
                    danger = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/danger.png"), (int) (0.125 * ScreenW),(int) (0.09375 * ScreenH));
                    throne = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/throne.png"), (int) (0.125 * ScreenW), (int) (0.09375 * ScreenH));
                    fuel = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/fuel.png"), (int) (0.125 * ScreenW), (int) (0.09375 * ScreenH));
                    levelup = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/levelfinish.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
                    lifeLost = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/FuelFinish.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
                    imgDie = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/youdie.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
                    nextlevel = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/nextlevel.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
                    imgPause = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/pause.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
                    // The OK button is 37 x 37 px at 240 x 320. drawOk and both pointer checks use
                    // its size for the touch area.
                    imgok = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ok.png"),(int) (0.15416666666666667 * ScreenW), (int) (0.115625 * ScreenH));
                    imgwin = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/win.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
                    imgovr = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/gameover.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
            
         
        } catch (IOException ex) {
            ex.printStackTrace();
        }
                 // These three images are single-frame sprites that drawTiles moves to every map
                 // cell with their code.
                 fuelSprite = new Sprite(fuel);
                 dangerSprite = new Sprite(danger);
                 throneSprite = new Sprite(throne);
               
          
        
        createSprite();
        // Gives the ad object the portrait-ordered dimensions from the constructor.
        fsa.LoadImages(tempScreenW, tempScreenH);
    }


    public void createSprite() {
        // The frame counts used below (13, 6, 3, 5, 3 and 8) must match the divisors in the Sprite
        // constructors at the end of this method.
        int max_col_tiles = 13;
        int max_col = 6;
        try {
            // each strip width is rounded down to a multiple of its frame count
                  int tilesWidth = (int)(ScreenW * 0.125);
            // For example, at ScreenW 240 a tile frame is 30 px, so the tile strip is 390 px wide.
            // Sprite later splits it into 13 frames of 30 px.
            tilesWidth = tilesWidth * max_col_tiles;
            if (tilesWidth % max_col_tiles != 0) {
                tilesWidth = tilesWidth - tilesWidth % max_col_tiles;
            }
            int boyWidth = (int)(ScreenW * 0.20833333333333337);
            boyWidth = boyWidth * max_col;
            if (boyWidth % max_col != 0) {
                boyWidth = boyWidth - boyWidth % max_col;
            }
            int actorWidth = (int)(ScreenW * 0.20833333333333337);
            actorWidth = actorWidth * 3;
            if (actorWidth % 3 != 0) {
                actorWidth = actorWidth - actorWidth % 3;
            }
             int blastWidth = (int)(ScreenW * 0.20833333333333337);
            blastWidth = blastWidth * 5;
            if (blastWidth % 5 != 0) {
                blastWidth = blastWidth - blastWidth % 5;
            }
           
             int dragonWidth = (int)(ScreenW * 0.20833333333333337);
            dragonWidth = dragonWidth * 3;
            if (dragonWidth % 3 != 0) {
                dragonWidth = dragonWidth - dragonWidth % 3;
            }
             
            // Star frames are 16 px at ScreenW 240, so the strip is 128 px wide and 16 px high at
            // ScreenH 320.
            int starWidth = (int)(ScreenW * 0.06666666666666667);
            starWidth = starWidth * 8;
            if (starWidth % 8 != 0) {
                starWidth = starWidth - starWidth % 8;
            }
              dragon = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/dragon.png"), dragonWidth, (int) (0.125 * ScreenH));
              blast = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/blast.png"), blastWidth, (int) (0.15625 * ScreenH));
              actor2 = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/actor1.png"), actorWidth, (int) (0.15625 * ScreenH));
              Tilesimage = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/sprite.png"), tilesWidth, (int) (0.09375 * ScreenH));
              ball = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/actor.png"), boyWidth, (int) (0.15625 * ScreenH));
              star = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/star.png"), starWidth, (int) (0.05 * ScreenH));
                    
               
                    
         
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // MIDP's Sprite constructor throws IllegalArgumentException unless the image width is a
        // whole multiple of the frame width, which is why each strip was sized as frame width
        // times frame count.
        Tiled_sprite = new Sprite(Tilesimage, Tilesimage.getWidth() / 13, Tilesimage.getHeight());
        actor = new Sprite(actor2, actor2.getWidth() / 3, actor2.getHeight());
        Boy_sprite = new Sprite(ball, ball.getWidth() / 6, ball.getHeight());
        dragonSprite = new Sprite(dragon, dragon.getWidth() / 3, dragon.getHeight());
        starsprite = new Sprite(star, star.getWidth() / 8, star.getHeight());
        blastsprite = new Sprite(blast, blast.getWidth() / 5, blast.getHeight());
    }

    /**
     * Uses getWidth and getHeight, the real current size, instead of ScreenW and ScreenH, so that
     * the message centres on the rotated screen.
     */
    private void showOrientationChange(Graphics g) {
        int W = getWidth();
        int H = getHeight();
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, W, H);
        g.setColor(0xffffff);
        g.drawString("screen orientation change", W / 2, 55, Graphics.TOP | Graphics.HCENTER);
        g.drawString("is not supported", W / 2, 75, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Please switch back to", (W / 2), 95, Graphics.TOP | Graphics.HCENTER);
        g.drawString("previous screen orientation", (W / 2), 115, Graphics.TOP | Graphics.HCENTER);
    }

    /**
     * selectedMenu uses 0 for the top banner, MaxMenuItem (1) for the game and MaxMenuItem + 1 for
     * the bottom banner. A banner switched off in isAdsOn is dropped from the range.
     */
    void selectedMenuMinMaxValue() {
        if (isAdsOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAdsOn[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

   
   public void drawReady(Graphics g) {
      
                    g.drawImage(imgReady, (ScreenW/2), (ScreenH/2), Graphics.HCENTER | Graphics.VCENTER);
                
        }
   
    void endTimer() {
        Timer.cancel();
    }

    protected void paint(Graphics g) {
        // A size mismatch also clears boolgamebegin, so play stays halted after the original size
        // returns until a resume input sets it again.
        if (!screen_size) {
            boolgamebegin = false;
            showOrientationChange(g);
            return;
        }
            g.setColor(25, 25, 25);
            g.fillRect(0, 0, ScreenW, ScreenH);
        // The clip keeps drawing inside the ScreenW by ScreenH area, even if the real canvas is
        // larger.
        g.setClip(0, 0, ScreenW, ScreenH);
        g.setColor(0xffffff);

        // Any other CurrentScreen value leaves only the cleared background.
        if (CurrentScreen == GScreen) {
            drawGameSection(g);
        } else if (CurrentScreen == FSAScreen) {
            fsa.DrawFullScreenAd(g);
        }
    }
      /**
       * Draws the fuel bar at the screen's horizontal middle. The red fill is maxpower wide and
       * shrinks as LifeBar drains it, while the outline stays rectwidth wide, so the gap shows the
       * fuel used.
       */
      public void Draw_Port_Power_Level(Graphics g){
       
                 g.setColor(255, 0, 0);
                g.fillRect(ScreenW/2,50 - MenuCanvas.AdsHeightDisplacement, maxpower, ResultFont.getHeight() / 2);
                g.setColor(0, 0, 0);
                g.drawRect(ScreenW/2,50 - MenuCanvas.AdsHeightDisplacement, rectwidth, ResultFont.getHeight() / 2);
                g.setColor(255, 0, 0);
        }
    	   
           
           
      
      /**
       * While x1 lies between -ScreenW - 1 and 0, the copy at x1 + ScreenW fills whatever the
       * first copy leaves uncovered on the right.
       */
      void drawBackground1(Graphics g) {
        
             g.drawImage(imageEx[0], x1, 0, Graphics.TOP | Graphics.LEFT);
             g.drawImage(imageEx[1], x1 + ScreenW, 0, Graphics.TOP | Graphics.LEFT);
        
    }

    public void backgroundmove() {
         // Moves the layer left 1 px per frame. For example, at ScreenW 240, x1 goes from -240 to
         // -241, and the next frame adds 240, giving -1, so the jump is hidden by the second copy.
         if (x1 < -ScreenW) {
                x1 += ScreenW;
            } else {
                x1--;
            }
          }
        
     /**
      * Runs only after the start phase. At below 2 px of fuel, it shows the fuel-finished banner
      * for 20 frames and then ends the game. Otherwise a dragon hit drains 10 px per frame, so 120
      * px is gone in 12 frames, and normal play drains 1 px every 10 frames, so 120 px lasts 1200
      * frames.
      */
     public void LifeBar(Graphics g){
          
        if (!boolstart) {
            if (maxpower < 2) {
                if (lifeLostCount < 20) {
                    lifeLostCount++;
                    drawLifeLost(g);
                } else {
                     boolgamebegin = false;
                     boolexit = true;
                
                }
            } else {
            
                if (boolcollide2) {
                    maxpower = maxpower - 10;
                } else {
                    if (drainCount % 10 == 0) {
                        maxpower--;
                    }
                 }
               }
                   // Counts every frame after the start phase, including those spent on the
                   // fuel-finished banner.
                   drainCount++;
            }
        
      }
     void drawBackground2(Graphics g) {
        
             g.drawImage(imagebackground2[0], x2, 0, Graphics.TOP | Graphics.LEFT);
             g.drawImage(imagebackground2[1], x2 + ScreenW, 0, Graphics.TOP | Graphics.LEFT);
            
       
    }
      

    /**
     * The second layer moves 4 px per frame and wraps in the same way as backgroundmove.
     */
    public void backgroundmove2() {
            if (x2 < -ScreenW) {
                x2 += ScreenW;
            } else {
                x2-=4;
            }
          
         }
       /**
        * Draws the third background at offset x2, so it scrolls exactly as the second layer does.
        */
       void drawBackground3(Graphics g) {
        
            g.drawImage(imagebackground3[0], x2, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(imagebackground3[1], x2 + ScreenW, 0, Graphics.TOP | Graphics.LEFT);
        
    }

        
        
     public void backgroundmove3() {
            if (x3 < -ScreenW) {
                x3 += ScreenW;
            } else {
                x3-=4;
            }
          
         }

     /**
      * Runs once per paint. The fixed background is always drawn first, and every game step runs
      * only while boolgamebegin is true. drawActor comes before drawTiles because it sets
      * Boy_sprite's frame and position, which the collidesWith checks use. When booldraw is false,
      * the sprite keeps its last position.
      */
     public void drawGameSection(Graphics g) {
        g.drawImage(imgbg, ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.VCENTER);
   
        if (boolgamebegin) {
      
            drawBackground1(g);

            // Levels one and three use the second background layer, and level two uses the third.
            if (level1||level3) {
                drawBackground2(g);
            }
                if(level2){
               drawBackground3(g);
                }
            
            // Background layers stay still during the start phase and start moving once showStart
            // clears boolstart.
            if (!boolstart) {
                backgroundmove();
                backgroundmove2();
                backgroundmove3();
            }
            if (boolReady) {
                drawReady(g);
            }

            if (booldraw) {
                drawActor(g);
            }
         Draw_Port_Power_Level(g); 
         moveUp();
         drawTiles(g);
         collision(g);
         LifeBar(g);
         drawScore(g);
         check();
         setScore();
         moveDown();
         framesequence();
         drawOk(g);
         }
         
        // These run even while play is halted, because level switching clears boolgamebegin itself
        // and must keep counting its banner frames.
        levelswitching(g);
        drawLevelUp(g);
        
        
        if (boolPause) {
        // The full background is redrawn over the game, so only the pause banner shows while
        // paused.
        g.drawImage(imgbg, ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.VCENTER);
        drawPause(g);
        }
        if (boolexit) {
         
            boolgamebegin = false;
           // Saves under the key MAXscore, which is a different key from the HighScore key that
           // setScore reads and writes.
           if (score > MAXscore) {
               MAXscore = score;
               rms_counter.Set("MAXscore", MAXscore + "");
            }
            exit(g);

        }
        
        // Drawn last so that the banners and the back button sit on top of everything else.
        drawAdd(g);
        drawBack(g);
    }

    /**
     * Draws four lines of result text centred around mid-screen, one font height apart, and then
     * the win or game-over banner at a third of the screen height. The last line sits one font
     * height above the bottom banner.
     */
    public void exit(Graphics g) {
        g.setFont(ResultFont);
        g.setColor(255, 0, 0);
        g.drawString("Your Best Score is :", ScreenW / 2, ScreenH / 2 - ResultFont.getHeight(), Graphics.TOP | Graphics.HCENTER); 
        g.drawString(MAXscore + "", ScreenW / 2, ScreenH / 2, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Your Current Score is :", ScreenW / 2, ScreenH / 2 + ResultFont.getHeight(), Graphics.TOP | Graphics.HCENTER); 
        g.drawString(score + "", ScreenW / 2, ScreenH / 2 + 2 * ResultFont.getHeight(), Graphics.TOP | Graphics.HCENTER);
        if (boolwin) {
            drawWin(g);
        } else {
            drawGameover(g);
        }
       
        g.drawString("Press Back to Play Again", ScreenW / 2, ScreenH - MenuCanvas.addImg.getHeight() - ResultFont.getHeight(), Graphics.TOP | Graphics.HCENTER);
    }

    public void drawScore(Graphics g) {
        int gap = ResultFont.getHeight();
                 g.setFont(ResultFont);
                 g.setColor(255, 0, 0);
                 g.drawString("SCORE :" + score + "", gap, 50 - MenuCanvas.AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
   
}

    /**
     * Advances the player's animation frame only after the ready phase. Jumping counts up to frame
     * 5 and then loops over 3, 4 and 5, so from 1 it goes 2, 3, 4, 5, 3. Walking loops over 0, 1
     * and 2, so from 1 it goes 2, 0, 1.
     */
    public void framesequence() {
        if (!boolReady) {
            if (booljump) {
                if (frameno < 5) {
                    frameno++;

                } else {
                    frameno = 3;
                }
            } else if (boolright) {
                if (frameno < 2) {
                    frameno++;
                } else {
                    frameno = 0;

                }
            }
        }
    }

    /**
     * During the start phase, holds the player at the ground level that setInitials computes.
     */
    public void moveDown() {
      if(boolstart){
           ball_y=startl+4*(Tiled_sprite.getHeight())-ball.getHeight()+2;
     }
        
    }
          
           /**
            * Moves half a ball height per frame, which is 25 px for a 50 px ball. While jumping,
            * the player rises as long as it is below the top banner's height plus one ball height.
            * Otherwise it falls back until it reaches ground level.
            */
           public void moveUp(){
                if(booljump){
                if (ball_y> (MenuCanvas.addImg.getHeight() - MenuCanvas.AdsHeightDisplacement + ball.getHeight())) {
              ball_y=ball_y-ball.getHeight()/2;
             }
            }
                else{
            if(ball_y< (startl+4*(Tiled_sprite.getHeight())-ball.getHeight()+2)){
              ball_y=ball_y+ball.getHeight()/2;
              }
          }
        }

    /**
     * Runs every game frame. An empty stored value counts as 0, and an unparsable one leaves
     * MAXscore as it was. Whenever the score equals or beats the stored best, it is written back.
     * For example, with "7" stored, a score of 7 writes 7 again, and a score of 5 changes nothing.
     */
    void setScore() {
        String highScore = rms_counter.Get("HighScore");

        if (highScore.length() == 0) {
            MAXscore = 0;
        } else {
            try {
                MAXscore = Integer.parseInt(highScore);
            } catch (NumberFormatException EXP) {
            }
        }
        if (MAXscore <= score || MAXscore == 0) {
            MAXscore = score;
            rms_counter.Set("HighScore", MAXscore + "");

        }

    }

    /**
     * Walks the whole map column by column, from the scroll offset x, and draws every non-empty
     * cell, including columns that are off screen. Cell codes choose the object: 1 is a dragon, 2
     * fuel, 3 danger, 8 a star, 12 and 13 a throne, and 9 to 11 ground tiles.
     */
    public void drawTiles(Graphics g) {

      int  tempx = x;
        // The loop bounds require temp to have at least 6 rows of at least 212 entries, or the
        // array access throws.
        for (j = 0; j < 212; j++) {
            for (i = 0; i < 6;) {
                 if (temp[i][j] == 1) {
                  
                     dragonSprite .setPosition(tempx,tempy);
                    dragonSprite.paint(g);
                    if (Boy_sprite.collidesWith(dragonSprite, true)) {
                        // temp is this game's own copy of the map, so clearing a cell removes the
                        // pickup for this game only. A dragon hit also sets boolcollide1 (the
                        // blink) and boolcollide2 (the fast fuel drain, until the next fuel).
                        temp[i][j] = 0;
                        boolcollide1 = true;
                        boolcollide2 = true;
                    }
                    
                 }
                 if (temp[i][j] == 2) {
                    
                        fuelSprite.setPosition(tempx,tempy);
                        fuelSprite.paint(g);
                    if(Boy_sprite.collidesWith(fuelSprite, true)){
                        temp[i][j] = 0;
                        // Fuel refills the bar to full, ScreenW / 2, and stops the fast drain that
                        // a dragon hit started.
                        maxpower=ScreenW/2;
                        boolcollide2 = false;
                     
                    }
                    
                 }
                 
                 if (temp[i][j] == 3) {    
                     dangerSprite.setPosition(tempx,tempy);
                     dangerSprite.paint(g);
                    if (Boy_sprite.collidesWith(dangerSprite, true)) {
                       
                        // Hitting a danger cell hides the player, stops walking and draws the
                        // blast at the player's x but at the y of the cell's row. boolcollide then
                        // makes collision show the death banner.
                        booldraw=false;
                        boolright=false;
                        blastsprite.setPosition(ball_x, tempy);
                        blastsprite.paint(g);
                        boolcollide = true;
                    }
                
                }
                 if (temp[i][j] == 8) {    
                     starsprite.setPosition(tempx,tempy);
                     starsprite.paint(g);
                    if (Boy_sprite.collidesWith(starsprite, true)) {
                        temp[i][j] = 0;
                        score++;
                    }
                
                }
                  if (temp[i][j] == 13) {    
                     // Throne sprites are drawn 5 px above their cell.
                     throneSprite.setPosition(tempx,tempy-5);
                     throneSprite.paint(g);
                    if (Boy_sprite.collidesWith(throneSprite, true)) {
                       
                        boolright=false;
                        booldraw=false;
                        blastsprite.setPosition(ball_x, tempy);
                        blastsprite.paint(g);
                         boolcollide = true;
                    }
                
                } 
                  if (temp[i][j] == 9) {    
                     // Code 9 is drawn with tile frame 8. After the start phase, touching it sets
                     // walking again, which is how a landed jump turns back into a walk.
                     Tiled_sprite.setFrame(8);
                     Tiled_sprite.setPosition(tempx, tempy);
                     Tiled_sprite.paint(g);
                   if(!boolstart){
                    if(Boy_sprite.collidesWith(Tiled_sprite, true)){
                       boolright = true;
                   } 
                   }
                 }
                  if (temp[i][j] == 10) {    
                     Tiled_sprite.setFrame(9);
                     Tiled_sprite.setPosition(tempx, tempy);
                     Tiled_sprite.paint(g);
               }
                  if (temp[i][j] == 11) {    
                     Tiled_sprite.setFrame(10);
                     Tiled_sprite.setPosition(tempx, tempy);
                     Tiled_sprite.paint(g);
               }
                 if (temp[i][j] == 12) {    
                     throneSprite.setPosition(tempx,tempy-5);
                     throneSprite.paint(g);
                    if (Boy_sprite.collidesWith(throneSprite, true)) {
                       
                        boolright=false;
                        booldraw=false;
                        blastsprite.setPosition(ball_x, tempy);
                        blastsprite.paint(g);
                         boolcollide = true;
                    }
                
                } 
                // Each row is one tile height below the one before.
                tempy = tempy + Tiled_sprite.getHeight();
                  i++;
                }
            // Each column restarts at row 0.
            tempy = startl;
            tempx = tempx + Tiled_sprite.getWidth();
                
          }
                // tempx is now the map's right edge, x + 212 * tile width, which is 6360 px at
                // ScreenW 240. While that edge lies past the screen, the map scrolls 10 px per
                // frame. Once the end is on screen, the ball itself walks right one frame width
                // per frame until it passes ScreenW minus its width, which ends the level.
                if (boolright||booljump) {
                    if (tempx > (ScreenW)) {
                        x -= 10;
                } else {
                 if(ball_x < ScreenW-Boy_sprite.getWidth()){
                         ball_x+=Boy_sprite.getWidth();
                    }else{
                   levelChange = true;

                       }
                  }
                }

                // Reaching the map's end at level 1 raises level2. At level 2 it raises level3 and
                // sets level to 3. At any other level it ends the game with a win. levelswitching
                // sets level to 2 only after its banners, so the level 1 branch keeps being chosen
                // until then.
                if (levelChange) {
                    if (level == 1) {
                        level2 = true;
                        level1 = false;
                    } else if(level==2){
                        level2 = false;
                        level3=true;
                        level=3;
                         
                    }else{
                   
                     level3=false;
                 boolexit=true;
                 boolwin=true;
                    
                   
                 }
                }
                // Cleared every frame, so only the check above can raise it again.
                levelChange = false;
                
            
            
                
             }
            
            
    
    
     /**
      * Prepares the player for the next map: scroll back to the start, ball on the ground, start
      * phase on, fuel full and the fast drain off. Score, level flags and booldraw are left as
      * they are.
      */
     public void setInitialforlevel(){
            x = 0;
            ball_y = startl + 4 * Tiled_sprite.getHeight() - ball.getHeight() + 2;
         
            ball_x = ball.getWidth() / 5;
            lifeleft = 3;
            tempy = startl;
            boolstart = true;
            boolright = false;
            booljump = false;
            frameno = 1;
            blinkCount = 0;
            startCount = 0;
            drainCount = 0;
            maxpower = ScreenW / 2;
            boolcollide2 = false;
     }

    
    /**
     * This runs on every paint, whether play is active or not. Each new level gets 25 frames of
     * the level-up banner with play halted. The next 25 frames reset position and fuel, draw the
     * next-level banner and load the next map, switching to the ad screen if a full-screen ad
     * image exists. After that the level number is set and play resumes, once. The counters are
     * never reset, so each transition runs only once.
     */
    public void levelswitching(Graphics g){

           if(level2){
                if (counter1 < 25) {
                    boolgamebegin = false;
                    boollevelup = true;
                    counter1++;
                }else{
                    boollevelup=false;
                   if (counter2 < 25) {
                  
                    counter2++;
                   // If a full-screen ad image exists, this frame switches CurrentScreen so that
                   // the next paint shows the ad instead of the game.
                   if (FullScreenAd.addImg != null) {
                    boolgamebegin = false;
                    CurrentScreen = FSAScreen;   
               }
                 
                 setInitialforlevel();
                 
              
                  drawLevelnext(g);
                   // Loads the level-two map on each of these 25 frames.
                   temp = new Level1().tiles1;
                  
                    
                } else if (counter2++ == 25) {
                    
                 
                    System.out.print("in2in2in2/////////////////////////////////");
                    
                    level = 2;
                 
                    boolgamebegin = true;
                }
                }
           }
           if(level3){
               System.out.print("in3in3in3/////////////////////////////////");
                if (counter3 < 25) {
                    boolgamebegin = false;
                    boollevelup = true;
                    counter3++;
                }else{
                    boollevelup=false;
                   if (counter4 < 25) {
                  
                    counter4++;
                   if (FullScreenAd.addImg != null) {
                    boolgamebegin = false;
                    CurrentScreen = FSAScreen;   
               }
                 
                 setInitialforlevel();
                 
              
                  drawLevelnext(g);
                   // Loads the level-three map on each of these 25 frames.
                   temp = new Level1().tiles2;
                  
                  
                } else if (counter4++ == 25) {
                    
                 
                    System.out.print("in2in2in2/////////////////////////////////");
                    
                    level = 3;
                 
                    boolgamebegin = true;
                }
                }
           }
           
    }
    /**
     * Falling below the bottom of the screen counts as a death, exactly like hitting a danger
     * cell.
     */
    public void check(){
        if (ball_y>ScreenH){ 
          boolcollide = true;
        }
    }
    /**
     * Shows the death banner for 20 frames after boolcollide is set and then ends the game.
     * dieCount resets only in setInitials.
     */
    public void collision(Graphics g) {
        if (boolcollide) {
            if (dieCount < 20) {
                dieCount++;
                drawDie(g);
            } else {
               boolgamebegin = false;
               boolexit = true;
            }
        }
    }
    public void drawDie(Graphics g){
           g.drawImage(imgDie, ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.VCENTER); 
          
    }
    public void drawLifeLost(Graphics g){
           g.drawImage(lifeLost, ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.VCENTER); 
          
    }
    /**
     * blink swaps which of the two images is shown. The alternate image has no frame set here, so
     * it shows the sprite's current frame.
     */
    public void drawActor(Graphics g){
       
            if (boolactor1) {
                
                Boy_sprite.setFrame(frameno);
                Boy_sprite.setPosition(ball_x, ball_y);
                Boy_sprite.paint(g);
            }
            if (boolactor2) {
                actor.setPosition(ball_x,ball_y);
                actor.paint(g);
            }    
       
    }

    public void drawLevelUp(Graphics g){
        if(boollevelup){
        g.drawImage(levelup, ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.VCENTER); 
        } 

    }
    
    public void drawLevelnext(Graphics g){
        g.drawImage(nextlevel, ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.VCENTER);
        
    }
    public void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, ScreenW - LoadingCanvas.back.getWidth(), (ScreenH - LoadingCanvas.back.getHeight()), Graphics.TOP | Graphics.LEFT);
    }
    
    public void drawPause(Graphics g){
       
        if (!boolexit){
             g.drawImage(imgPause, ScreenW/2, (ScreenH/2)-(imgPause.getHeight()/2),Graphics.HCENTER|Graphics.VCENTER);
        }
    }
    
      public void drawOk(Graphics g) {

        // Places the OK button at the left edge, just above the bottom banner.
        // calculateSelectionitem and pointerReleasedMenu test this same rectangle.
        g.drawImage(imgok, 0, ScreenH - MenuCanvas.addImg.getHeight() + MenuCanvas.AdsHeightDisplacement - imgok.getHeight(), Graphics.TOP | Graphics.LEFT);

        
    }
    
   public void drawWin(Graphics g) {
       
        g.drawImage(imgwin, ScreenW / 2, ScreenH / 3, Graphics.HCENTER | Graphics.VCENTER);
        
    }

    public void drawGameover(Graphics g) {
            g.drawImage(imgovr, ScreenW / 2, ScreenH / 3, Graphics.HCENTER | Graphics.VCENTER);
        }

   

    /**
     * Counts calls while boolReady is set. On the 15th call it ends the ready phase, which enables
     * the animation frames and the OK-button release.
     */
    public void showReady(){
        
                if(boolReady){
                  readyCount++;
                  
                }
                if(readyCount==15){
                    boolReady=false;
                    readyCount=0;
                }
    }
    
         /**
          * After a dragon hit, shows the alternate player image for 15 calls and then restores the
          * normal one and clears boolcollide1.
          */
         public void blink(){
              if(boolcollide1){
                 boolactor2=true;
                 boolactor1=false;
                 blinkCount++;
               }
              if(blinkCount==15){
                  boolactor2=false;
                  boolactor1=true;
                  boolcollide1=false;
                  blinkCount=0;
              }
            }         
         
  /**
   * After 30 calls in the start phase, the player starts walking and boolstart clears. That
   * enables scrolling, fuel drain and the ground-tile contact check.
   */
  public void showStart(){
              if(boolstart){
                 startCount++; 
               }
              if(startCount==30){
                  boolright=true;
                  boolstart=false;
                  startCount=0;
              }
          }
               

    private void drawAdd(Graphics g) 
    {
        try
        {
           
            // Fills a yellow rectangle behind the selected banner before the banners are drawn, so
            // that it shows as a highlight around them.
            if (selectedMenu == 0) 
            {
              g.setColor(246, 234, 46);
               g.fillRect(0, -MenuCanvas.AdsHeightDisplacement, MenuCanvas.addImg.getWidth(), MenuCanvas.addImg.getHeight() + 2);
             }
             if(selectedMenu == MaxMenuItem + 1) 
               {
                   g.setColor(246, 234, 46);
                   g.fillRect(0, ScreenH - MenuCanvas.addImg1.getHeight() - 2 + MenuCanvas.AdsHeightDisplacement, MenuCanvas.addImg1.getWidth(), MenuCanvas.addImg1.getHeight());
                }
           
                  // Any exception, such as a NullPointerException while the banner images are not
                  // yet set, is ignored so that the rest of the frame still draws.
                  g.drawImage(MenuCanvas.addImg1, 0, ScreenH - MenuCanvas.addImg1.getHeight() + MenuCanvas.AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
                 g.drawImage(MenuCanvas.addImg, 0, -MenuCanvas.AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
           
           
        }
        catch(Exception e)
        {
        
        }
        
       
    }

    /**
     * Ignores keys while the screen size is wrong. On the game screen, keys go to keyPressedMenu,
     * and on every other screen to the ad object.
     */
    protected void keyPressed(int keyCode) {
        if (screen_size) {
            
            if (CurrentScreen == GScreen) {
                keyPressedMenu(keyCode);
            } else {
                fsa.keyPressed(keyCode);
            }
            repaint();
        }
       
    }
    public void keyPressedMenu(int keyCode){
            switch (keyCode) {
                // Pressing 5 starts a jump and stops walking. Releasing it in keyReleasedMenu
                // reverses both.
                case Canvas.KEY_NUM5:
               
                booljump=true;
                boolright=false;
                break;
                
                // These key codes are matched as raw numbers and go to the banner-selection
                // handlers. Code -7 returns to the menu screen.
                case -1:
                    HandleUp();
                    break;
               

                case -2:
                    HandleDown();
                    break;
                    
                case -5:
                    HandleOKKey();
                    break;
                case -7:
                    AppMidlet.StartMenuScreen();
                    break;
                
            }
    
        repaint();
    }
    
                /**
                 * Star pauses and pound resumes. Pound does not check boolexit, so it can set
                 * boolgamebegin while the results screen is shown.
                 */
                protected void keyReleasedMenu(int key) {

                      switch (key) {

                      
                           case -7:
                                          boolgamebegin = false;
                                          AppMidlet.StartMenuScreen();
                                          break;
                           case Canvas.KEY_POUND:
                                          boolPause=false;
                                          boolgamebegin=true;
                                          break;
                           case Canvas.KEY_STAR:
                                          boolPause=true;
                                          boolgamebegin=false;
                           break;
                           case Canvas.KEY_NUM5:
                                         booljump = false;
                                          boolright=true;
                                        frameno = 1;
                                       break;
                        }

         repaint();
   }

    /**
     * Moves the selection down and wraps. With both banners on, the range is 0 to 2: from 1 it
     * goes to 2 and pauses, from 2 it goes to 3 and wraps to 0 while still paused, and from 0 it
     * goes to 1 and resumes unless the game is over.
     */
    private void HandleDown() {
        selectedMenu++;
        if (selectedMenu != MaxMenuItem) {
            boolgamebegin = false;
            boolPause = true;
        }
        if (selectedMenu == MaxMenuItem) {
            if (boolexit || boolwin) {
                boolgamebegin = false;

            } else {
                boolgamebegin = true;

            }
            boolPause = false;
        }
        // The wrap comes after the pause checks, so the flags set above stay as they are after
        // wrapping.
        if (selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
        }
    }

    /**
     * Mirrors HandleDown. For example, from 0 the selection goes to -1 and wraps to the maximum, 2
     * with both banners on, with play paused.
     */
    private void HandleUp() {
        selectedMenu--;
        if (selectedMenu != MaxMenuItem) {
            boolgamebegin = false;
            boolPause = true;
        }
        if (selectedMenu == MaxMenuItem) {
            if (boolexit || boolwin) {
                boolgamebegin = false;

            } else {
                boolgamebegin = true;

            }
            boolPause = false;
        }
        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
        }
    }

    /**
     * On a banner, OK pauses and opens that banner's URL. On the game item, it resumes play, or
     * keeps play halted if the game has already ended.
     */
    private void HandleOKKey() {
        if (selectedMenu == 0) {
            boolgamebegin = false;
            boolPause = true;
            openTopURL();
        } else if (selectedMenu == MaxMenuItem + 1) {
            boolgamebegin = false;
            boolPause = true;
            openBottomURL();
        } else {
            if (boolexit || boolwin) {
                boolgamebegin = false;

            } else {
                boolgamebegin = true;

            }
            boolPause = false;
            
        }
       
    }

    /**
     * Key releases reach keyReleasedMenu only while play runs or is paused.
     */
    protected void keyReleased(int keyCode) 
    {
        if(screen_size)
        {
             if(boolgamebegin || boolPause) {  
                                    keyReleasedMenu(keyCode);
                                }
        }
    }

    /**
     * Checks the regions in order: first the back button in the bottom-right corner, then the top
     * banner band, then the bottom banner band. Only a touch elsewhere during play reaches the
     * OK-button check.
     */
    protected void pointerPressed(int x, int y) {
     
                            if (x > ScreenW - LoadingCanvas.back.getWidth() && y > ScreenH - LoadingCanvas.back.getHeight())
                            {
                                AppMidlet.StartMenuScreen();
                            }
                            else if (y < MenuCanvas.addImg.getHeight()) 
                            {
                                System.out.println("Top ADS");
                                openTopURL();
                            }
                            else if (y >= (ScreenH - MenuCanvas.addImg.getHeight())) 
                            {
                                System.out.println("Bottum ADS");
                                openBottomURL();
                            } 
                            else 
                            {
                                 if(boolgamebegin) {
                                        calculateSelectionitem(x, y);
                                    }
                              
                                }
                                   
                        
            }
    /**
     * A press inside the OK-button rectangle starts a jump, just like pressing key 5.
     */
    void calculateSelectionitem(int x, int y) {
        if (x > 0 && x < imgok.getWidth() && y > ScreenH - MenuCanvas.addImg.getHeight() + MenuCanvas.AdsHeightDisplacement - imgok.getHeight() && y < ScreenH - MenuCanvas.addImg.getHeight() + MenuCanvas.AdsHeightDisplacement) {
               booljump=true;
                    boolright=false;
            }
            
    }

    protected void pointerReleased(int x, int y) {

       if (screen_size) {
                      if(CurrentScreen == GScreen || CurrentScreen == RScreen)
                        {
                           // While paused, a release anywhere between 50 px from the top and 50 px
                           // from the bottom resumes play, unless the game has ended.
                           if(x > 0 && x< ScreenW && y >50 && y< ScreenH - 50 && boolPause)
                           {
                                       boolPause = false;  
                                         if (boolexit || boolwin) {
                                                boolgamebegin = false;

                                            } else {
                                                boolgamebegin = true;

                                            }
                                            }
                                    // A release on the back button leaves for the menu screen.
                                    // Otherwise, during play, the release goes on to the OK-button
                                    // check.
                                    if(x > ScreenW - LoadingCanvas.back.getWidth() && y > ScreenH - LoadingCanvas.back.getHeight()){

                                               boolgamebegin = false;
                                              AppMidlet.StartMenuScreen();
                                    }
                                    else if(boolgamebegin)
                                    {
                                      pointerReleasedMenu(x, y);
                                    }
                              } else {
                               fsa.pointerReleased(x, y);
                          }
                      }
  }

    protected void pointerReleasedMenu(int x, int y) {
           
                          // Only after the ready phase, releasing on the OK button ends the jump
                          // and restores walking on frame 1.
                          if (!boolReady) {
                          if (x > 0 && x < imgok.getWidth() && y > ScreenH - MenuCanvas.addImg.getHeight() + MenuCanvas.AdsHeightDisplacement - imgok.getHeight() && y < ScreenH - MenuCanvas.addImg.getHeight() + MenuCanvas.AdsHeightDisplacement) {
                              booljump = false;
                              boolright = true;
                              frameno = 1;
                          }
                      }
            
          }

    void openBottomURL()
    {
        
        // Halts play before the request, so the game does not run while the platform handles the
        // URL. Exceptions from platformRequest are ignored.
        boolPause = true;
        boolgamebegin = false;
        try
        {
            AppMidlet.platformRequest(MenuCanvas.addURL1);
        }
        catch(Exception ee)
        {
        }
    }
    
    void openTopURL()
    {
        boolPause = true;
        boolgamebegin = false;
        try
        {
            AppMidlet.platformRequest(MenuCanvas.addURL);
        }
        catch(Exception ee)
        {
        }
    }

    /**
     * Expects the image at index 0 and the URL at index 1. Both banners get the same ad, and a
     * null image is replaced by the fallback image and URL.
     */
    public void adsReceived(Vector vector)
    {
        MenuCanvas.addImg = (Image) vector.elementAt(0);
        MenuCanvas.addURL = (String) vector.elementAt(1);
        
        MenuCanvas.addImg1 = (Image) vector.elementAt(0);
        MenuCanvas.addURL1 = (String) vector.elementAt(1);
        
        if(MenuCanvas.addImg == null)
        {
            MenuCanvas.addImg = tempImg;
            MenuCanvas.addURL = "http://www.studio.example/";
            
        }
        if(MenuCanvas.addImg1 == null)
        {
            MenuCanvas.addImg1 = tempImg;
            MenuCanvas.addURL1 = "http://www.studio.example/";
        }
        repaint();
    }

    /**
     * Any failure code sets both banners to the fallback image and URL. No repaint is requested
     * here.
     */
    public void adsReceivedError(int i)
    {
        try
        {
            MenuCanvas.addImg = tempImg;
            MenuCanvas.addImg1 = tempImg;
            MenuCanvas.addURL = "http://www.studio.example/";
            MenuCanvas.addURL1 = "http://www.studio.example/";
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    /**
     * Creates the Timer only once. It schedules GameAnimation for this canvas after 100 ms and
     * then every 100 ms. After endTimer cancels it, Timer stays non-null, so later calls schedule
     * nothing.
     */
    public void startTimer() {
        if (Timer == null) {
            Timer = new Timer();
            Timer.schedule(new GameAnimation(this), 100, 100);
        }
    }

}
