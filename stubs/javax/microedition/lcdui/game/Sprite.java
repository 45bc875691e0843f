/*
 * Stand-in for MIDP's javax.microedition.lcdui.game.Sprite, built into the project's classes so
 * that it goes ahead of MicroEmulator 2.0.4's on the class path. That one's pixel-level
 * collidesWith looks a frame up by the strip's row count instead of its column count, and throws
 * for every frame but 0 of a strip. Only the members the game calls are here; position and size
 * stay MicroEmulator's Layer's.
 */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite extends Layer {

    private final Image image;
    private final int columns;
    private int frame;

    public Sprite(Image image) {
        this(image, image.getWidth(), image.getHeight());
    }

    public Sprite(Image image, int frameWidth, int frameHeight) {
        super(0, 0, frameWidth, frameHeight, true);
        this.image = image;
        this.columns = image.getWidth() / frameWidth;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    private int frameX() {
        return (frame % columns) * getWidth();
    }

    private int frameY() {
        return (frame / columns) * getHeight();
    }

    public final void paint(Graphics g) {
        g.drawRegion(image, frameX(), frameY(), getWidth(), getHeight(), 0, getX(), getY(),
                Graphics.TOP | Graphics.LEFT);
    }

    /** Whether the two current frames overlap; with pixelLevel, only where both are opaque. */
    public final boolean collidesWith(Sprite s, boolean pixelLevel) {
        int left = Math.max(getX(), s.getX());
        int top = Math.max(getY(), s.getY());
        int right = Math.min(getX() + getWidth(), s.getX() + s.getWidth());
        int bottom = Math.min(getY() + getHeight(), s.getY() + s.getHeight());
        if (left >= right || top >= bottom) {
            return false;
        }
        if (!pixelLevel) {
            return true;
        }
        int w = right - left;
        int h = bottom - top;
        int[] mine = new int[w * h];
        int[] theirs = new int[w * h];
        image.getRGB(mine, 0, w, frameX() + left - getX(), frameY() + top - getY(), w, h);
        s.image.getRGB(theirs, 0, w, s.frameX() + left - s.getX(), s.frameY() + top - s.getY(), w, h);
        for (int i = 0; i < mine.length; i++) {
            if ((mine[i] >>> 24) != 0 && (theirs[i] >>> 24) != 0) {
                return true;
            }
        }
        return false;
    }
}
