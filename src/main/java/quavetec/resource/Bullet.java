package quavetec.resource;

import quavetec.LoadingCanvas;
import quavetec.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Bullet {

    MyGameCanvas GC;// instance of the MyGameCanvas

    Image mBulletImage; // Bullet image for bullet is used to attack enemy

    Sprite mBulletSprite; // sprite declaration for sprite animation of bullet

    int movementX; // movement value for X axis movement of bullet

    //Constructor-includes instance of MyGameCanvas
    public Bullet(MyGameCanvas GC) {
        this.GC = GC;
        // Example: ScreenW 240 gives 6 px per move to the right.
        movementX = GC.ScreenW / 40;
    }

    //method for loading the image and scaling it
    public void load() {
        try {
            // Two frames side by side. Each is 1/8 of the screen wide, and doubling after the cast
            // keeps the width even for the /2 in createSprite. Example: ScreenW 240 gives 30 px
            // frames and 60 px in total.
            int TempBulletX = 2 * (int) (GC.ScreenW * 0.125);
            int TempBulletY = (int) (GC.ScreenH * 0.046875);
            mBulletImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/bullet/bullet.png"), TempBulletX, TempBulletY);
        } catch (Exception e) {
            System.out.println("Exception in loading Bullet " + e);
        }
    }

    //method for allocating the memory for bullet
    public void createSprite() {
        //sprite with arguments(imagefile, width and height of single frame)
        mBulletSprite = new Sprite(Image.createImage(mBulletImage), mBulletImage.getWidth() / 2, mBulletImage.getHeight());
    }

    //method for getting the sprite of bullet
    public Sprite getSprite() {
        return mBulletSprite;
    }

    //method for setting the visiblity state of bullet
    public void setVisibility(boolean value) {
        mBulletSprite.setVisible(value);
    }

    //method for setting the x,y-coordinates of bullet according to plane position
    public void setPosition(Sprite mPlaneSprite) {
        // The bullet starts at the plane's right edge, at half its height.
        mBulletSprite.setPosition(mPlaneSprite.getX() + mPlaneSprite.getWidth(), mPlaneSprite.getY() + mPlaneSprite.getHeight() / 2);
    }

    //method for moving the bullet image continously
    public void move() {
        mBulletSprite.move(movementX, 0);
    }

    //method for looping the bullet image frame for continuous animation
    public void repeatFrame() {
        mBulletSprite.nextFrame();
    }

    // draw the bullet and the sprite animation
    public void draw(Graphics g) {
        mBulletSprite.paint(g);
    }
}
