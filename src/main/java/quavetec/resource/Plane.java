package quavetec.resource;

import quavetec.LoadingCanvas;
import quavetec.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Plane {

    MyGameCanvas GC;// instance of the MyGameCanvas

    Image mPlaneImage;// Plane Image used for supporting Plane

    /**
     * Static, so every Plane shares one sprite, and the latest createSprite replaces it for all.
     */
    public static Sprite mPlaneSprite;// sprite declaration for sprite animation of Plane

    private int mMovementX;// movement value for planepanel movement in X-axis

    private int mMovementY;// movement value for planepanel movement in Y-axis

    private int playerPosition;

    // Constructor-includes instance of MyGameCanvas
    public Plane(MyGameCanvas GC) {
        this.GC = GC;
    }

    // method for loading the image and scaling it
    public void load() {
        try {
            // Three frames, each 7/24 of the screen wide. Example: ScreenW 240 gives 70 px frames
            // and 210 px in total.
            int TempPlaneX = 3 * (int) (GC.ScreenW * 0.2916666666666667), // plane image width
                    TempPlaneY = (int) (GC.ScreenH * 0.10625);
            // Plane image height

            mMovementX = GC.ScreenW / 40;
            // Set before the image is read, so the step sizes exist even if loading throws.
            // Example: 240x320 gives 6 px on each axis.
            mMovementY = GC.ScreenH / 50;

            mPlaneImage = LoadingCanvas
                    .scaleImage(Image.createImage("/res/items/player/mainplane.png"), TempPlaneX, TempPlaneY);
        } catch (Exception e) {
            System.out.println("Exception in loading Plane " + e);
        }
    }

    // method for allocating the memory for plane
    public void createSprite() {
        mPlaneSprite = new Sprite(Image.createImage(mPlaneImage), mPlaneImage.getWidth() / 3, mPlaneImage.getHeight());
    }

    // method for getting the Plane's sprite.
    public Sprite getSprite() {
        return mPlaneSprite;
    }

    // method for setting the x,y-coordinates of plane according to position
    public void setPosition() {
        // Puts the plane near the left fifth, with its bottom at mid-height. Example: 240x320 with
        // a 70x34 frame gives (31, 126).
        mPlaneSprite.setPosition(GC.getWidth() / 5 - mPlaneSprite.getWidth() / 4,
                GC.getHeight() / 2 - mPlaneSprite.getHeight());
    }

    // method for looping the plane image frame for continuous animation
    public void repeatFrame() {
        mPlaneSprite.nextFrame();
    }

    // method for moving the plane
    public void moveX(int sign) {
        // sign is expected to be +1 or -1, and 0 leaves the plane in place.
        mPlaneSprite.move(mMovementX * sign, 0);
    }

    public void moveY(int sign) {
        mPlaneSprite.move(0, mMovementY * sign);
    }

    // method for drawing on canvas the plane and sprite image inside it
    public void draw(Graphics g) {
        mPlaneSprite.paint(g);
    }
}
