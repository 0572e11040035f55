package quavetec.resource;

import quavetec.LoadingCanvas;
import quavetec.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Blast {
    
    MyGameCanvas GC;// instance of the MyGameCanvas

    Image mBlastImage; // BlastImage for blast after hit by plane and enemyplane

    Sprite mBlastSprite; // sprite declaration for sprite animation of blast

    
    //Constructor-includes instance of MyGameCanvas
    public Blast(MyGameCanvas GC) {
        this.GC = GC;
    }

    
    //method for loading the image and scaling it
    public void load() {
        try { 
            // Strip of four frames, each 5/12 of the screen wide. Scaling the frame width before
            // multiplying keeps the total an exact multiple of 4, as the Sprite constructor
            // requires. Example: ScreenW 240 gives 100 px per frame and 400 px in total.
            int TempBlastX = 4 * (int) (GC.ScreenW * 0.4166666666666667); // blast image width
            int TempBlastY = (int) (GC.ScreenH * 0.3125); // blast image height
            mBlastImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/blast/smoke.png"), TempBlastX, TempBlastY);
            } catch (Exception e) {
            System.out.println("Exception in loading Blast " + e);
        }
    }

    //method for allocating the memory for blast
    public void createSprite() {
        //sprite with arguments(imagefile, width and height of single frame)
        mBlastSprite = new Sprite(mBlastImage, mBlastImage.getWidth() / 4, mBlastImage.getHeight());
    }

    //method for getting the sprite of blast
    public Sprite getSprite() {
        return mBlastSprite;
    }

    //method for setting the visiblity state of blast
    public void setVisibility(boolean value) {
        mBlastSprite.setVisible(value);
    }

    //method for setting the x,y-coordinates of blast
    public void setPosition(int x, int y) {
        mBlastSprite.setPosition(x, y);
    }

    //method for stepping the blast animation frame backwards
    public void repeatFrame() {
        mBlastSprite.prevFrame();
    }

    //method for drawing/painting the blast on canvas
    public void draw(Graphics g) {
        mBlastSprite.paint(g);
    }
}
