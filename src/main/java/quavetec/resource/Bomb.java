package quavetec.resource;

import quavetec.LoadingCanvas;
import quavetec.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Bomb{

    MyGameCanvas GC; // instance of the MyGameCanvas

    Image mBombImage; // Bomb image for bomb used to attack enemy

    Sprite mBombSprite; // sprite declaration for sprite animation of bomb

    int movementY; // movement value for Y axis movement of bomb

    
    //Constructor-includes instance of MyGameCanvas
    public Bomb(MyGameCanvas GC) {
        this.GC = GC;
        // Example: ScreenH 320 gives 2 px per move. Screens under 120 px high give 0, and the bomb
        // never falls.
        movementY = GC.ScreenH / 120;
    }

    
    //method for loading the image and scaling it
    public void load() {
        try {
            // One frame only: 1/8 of the screen wide and 3/40 of it high.
            int TempBombX = (int) (GC.ScreenW * 0.125); // BombImage width
            int TempBombY = (int) (GC.ScreenH * 0.075); // BombImage height
            mBombImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/bullet/bomb.png"), TempBombX, TempBombY);
        } catch (Exception e) {
            System.out.println("Exception in loading Bomb " + e);
        }
    }

    //method for allocating the memory for bomb
    public void createSprite() {
        //sprite with arguments(imagefile, width and height of single frame)
        mBombSprite = new Sprite(Image.createImage(mBombImage), mBombImage.getWidth(), mBombImage.getHeight());
    }

    //method for getting the sprite of bomb
    public Sprite getSprite() {
        return mBombSprite;
    }

    //method for setting the visiblity state of bomb
    public void setVisibility(boolean value) {
        mBombSprite.setVisible(value);
    }

    //method for setting the x,y-coordinates of bomb according to plane position
    public void setPosition(Sprite heliSprite) {
        // Places the bomb's top-left corner at the centre of the helicopter sprite.
        mBombSprite.setPosition(heliSprite.getX() + heliSprite.getWidth() / 2, heliSprite.getY() + heliSprite.getHeight() / 2);
    }

    //method for moving the bomb downwards
    public void move() {
        mBombSprite.move(0, movementY);
    }

    //method for looping the bomb image frame for continuous animation
    public void repeatFrame() {
        // With a single frame, nextFrame stays on frame 0.
        mBombSprite.nextFrame();
    }

    // draw the bomb and the sprite animation
    public void draw(Graphics g) {
        mBombSprite.paint(g);
    }
}
