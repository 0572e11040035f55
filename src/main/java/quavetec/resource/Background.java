package quavetec.resource;

import quavetec.LoadingCanvas;
import quavetec.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Scrolls by drawing two copies of one full-screen image side by side and swapping the one that
 * leaves the screen to the other side.
 */
public class Background {
    
    MyGameCanvas GC; // instance of the MyGameCanvas

    Image BG1; // Background Image
    Image BG2; // Background Image

    int BGTempX1; // temp x value on screen for BG1 image
    int BGTempX2; // temp x value on screen for BG2 image
    int BGTempY1; // temp y value on screen for BG1 image
    int BGTempY2; // temp y value on screen for BG2 image
    int BGmove; // movement value for background image movement

    //Constructor-includes instance of MyGameCanvas
    public Background(MyGameCanvas GC) {
        this.GC = GC;
    }

    // this method gives various values to all instance variables for performance of the game
    public void setCoordinates() {
        BGTempX1 = 0;
        BGTempY1 = 0;
        BGTempY2 = 0;
        BGTempX2 = BGTempX1 + GC.ScreenW;
        BGmove = GC.ScreenW / 40;
    }
    
    //method loads the background image to canvas
    public void load() {
        try {
            BG1 = LoadingCanvas.scaleImage(Image.createImage("/res/items/backgrounds/bg.png"), GC.ScreenW, GC.ScreenH);
            BG2 = LoadingCanvas.scaleImage(Image.createImage("/res/items/backgrounds/bg.png"), GC.ScreenW, GC.ScreenH);
        } catch (Exception e) {
            System.out.println("Exception in loading Background " + e);
        }
    }

    //method draws/paints the background image to canvas
    public void draw(Graphics g) {
        // Anchor 0 is treated as TOP|LEFT, so the coordinates are the image's top-left corner.
        g.drawImage(BG1, BGTempX1, BGTempY1, 0);
        g.drawImage(BG2, BGTempX2, BGTempY2, 0);
    }
    
    //method repeat the background image along the canvas
    public void repeatRightToLeft() {
        BGTempX1 = BGTempX1 - BGmove;
        BGTempX2 = BGTempX2 - BGmove;

        // Once BG2 passes the left edge, BG1 is placed right after it, so the pair keeps
        // leapfrogging.
        if (BGTempX2 < 0) {
            BGTempX1 = BGTempX2 + GC.getWidth();
        }
        if (BGTempX1 < 0) {
            BGTempX2 = BGTempX1 + GC.getWidth();
        }
    }

    //method repeat the background image along the canvas
    public void repeatLeftToRight() {
        BGTempX1 = BGTempX1 + BGmove;
        BGTempX2 = BGTempX2 + BGmove;

        // Mirror of the right-to-left case: an image past the right edge is moved to sit just left
        // of the other.
        if (BGTempX1 >= GC.getWidth()) {
            BGTempX1 = BGTempX2 - GC.getWidth();
        }
        if (BGTempX2 >= GC.getWidth()) {
            BGTempX2 = BGTempX1 - GC.getWidth();
        }
    }
}
