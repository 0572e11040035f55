/*
 * Stand-in for MicroEmulator 2.0.4's Sprite, whose pixel-level collidesWith reads a frame's
 * pixels at the wrong place and throws for every frame but the first. It holds only the members
 * QuaveTec calls, and must come ahead of microemulator.jar on the classpath (see README).
 */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * No transform or frame sequence here: frames always run 0 to the last
 */
public class Sprite extends Layer {

    private Image image;   //the strip holding the frames, left to right, then top to bottom
    private int columns;   //frames in a row of the strip
    private int frameCount;
    private int frame;     //the current frame

    public Sprite(Image image) {
        this(image, image.getWidth(), image.getHeight());
    }

    public Sprite(Image image, int frameWidth, int frameHeight) {
        super(0, 0, frameWidth, frameHeight, true);
        // A frame size of 0 throws ArithmeticException here; MIDP's Sprite throws
        // IllegalArgumentException for any size under 1
        if (image.getWidth() % frameWidth != 0 || image.getHeight() % frameHeight != 0) {
            throw new IllegalArgumentException("The image is not a whole number of frames");
        }
        this.image = image;
        columns = image.getWidth() / frameWidth;
        frameCount = columns * (image.getHeight() / frameHeight);
    }

    public final int getFrame() {
        return frame;
    }

    public void setFrame(int frame) {
        if (frame < 0 || frame >= frameCount) {
            throw new IndexOutOfBoundsException("No frame " + frame);
        }
        this.frame = frame;
    }

    public void nextFrame() {
        frame = (frame + 1) % frameCount;
    }

    public void prevFrame() {
        frame = (frame + frameCount - 1) % frameCount;
    }

    private int frameX() {
        return (frame % columns) * getWidth();
    }

    private int frameY() {
        return (frame / columns) * getHeight();
    }

    //Draws the current frame at the sprite's place
    public final void paint(Graphics g) {
        if (isVisible()) {
            g.drawRegion(image, frameX(), frameY(), getWidth(), getHeight(), 0, getX(), getY(), Graphics.TOP | Graphics.LEFT);
        }
    }

    //Both visible and the bounds meet; with pixelLevel, some pixel of the overlap is opaque in both frames
    public final boolean collidesWith(Sprite other, boolean pixelLevel) {
        if (!isVisible() || !other.isVisible()) {
            return false;
        }
        int left = Math.max(getX(), other.getX());
        int top = Math.max(getY(), other.getY());
        int width = Math.min(getX() + getWidth(), other.getX() + other.getWidth()) - left;
        int height = Math.min(getY() + getHeight(), other.getY() + other.getHeight()) - top;
        if (width <= 0 || height <= 0) {
            return false;
        }
        if (!pixelLevel) {
            return true;
        }
        int[] mine = overlap(left, top, width, height);
        int[] theirs = other.overlap(left, top, width, height);
        for (int i = 0; i < mine.length; i++) {
            if ((mine[i] >>> 24) != 0 && (theirs[i] >>> 24) != 0) {
                return true;
            }
        }
        return false;
    }

    //The pixels of the current frame that lie in the given screen area
    private int[] overlap(int left, int top, int width, int height) {
        int[] pixels = new int[width * height];
        image.getRGB(pixels, 0, width, frameX() + left - getX(), frameY() + top - getY(), width, height);
        return pixels;
    }
}
