package quavetec.resource;

import quavetec.LoadingCanvas;
import quavetec.MyGameCanvas;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Enemy {

    MyGameCanvas GC;// instance of the MyGameCanvas

    Image mEnemyImage;// Enemy Image used for supporting Enemy

    Sprite mEnemySprite;// sprite declaration for sprite animation of Enemy

    int movementX;// movement value for Enemypanel movement

    int mEnemyStartX;
    
    // Constructor-includes instance of MyGameCanvas
    public Enemy(MyGameCanvas GC, int maxEnemy) {
        this.GC = GC;
        // maxEnemy must not be -1, or this divides by zero. Example: ScreenW 240 and maxEnemy 3
        // give 60.
        mEnemyStartX = GC.ScreenW / (maxEnemy + 1);
        // Example: ScreenW 240 gives 3 px per move to the left.
        movementX = GC.ScreenW / 80;
    }

    // method for loading the image and scaling it
    public void load() {
        try {
            // Two frames, each 3/16 of the screen wide. Doubling after the cast keeps the width
            // divisible by 2.
            int TempEnemyX = 2 * (int) (GC.ScreenW * 0.1875); // enemy image width
            int TempEnemyY = (int) (GC.ScreenH * 0.065625); // Enemy image height
            mEnemyImage = LoadingCanvas
                    .scaleImage(Image.createImage("/res/items/enemy/enemy.png"), TempEnemyX, TempEnemyY);
        } catch (Exception e) {
            System.out.println("Exception in loading Enemy" + e);
        }
    }

    // method for allocating the memory for Enemy
    public void createSprite() {
        // sprite with arguments(imagefile, width and height of single frame)
        mEnemySprite = new Sprite(mEnemyImage, mEnemyImage.getWidth() / 2, mEnemyImage.getHeight());
    }

    // method for setting the Enemy's Visible.
    public void setVisiblity(boolean value) {
        mEnemySprite.setVisible(value);
    }

    // method for getting the Enemy's sprite.
    public Sprite getSprite() {
        return mEnemySprite;
    }

    // method for moving the Enemy
    public void move() {
        mEnemySprite.move(-movementX, 0);
    }

    // method for looping the Enemy image frame for continuous animation
    public void repeatFrame() {
        mEnemySprite.nextFrame();
    }

    // method for setting the x,y-coordinates of Enemy according to position
    public void setPosition(int enemyType) {
        Random r = new Random();
        // Example rows for ScreenH 320: 80, 213, 213, 182, 110, 150, 100, 180.
        int[] enemyPosition = new int[] {GC.ScreenH / 4,  2 * GC.ScreenH / 3,  (4 * GC.ScreenH) / 6, (4 * GC.ScreenH) / 7,
                                        (11 * GC.ScreenH) / 32, (15 * GC.ScreenH) / 32, (5 * GC.ScreenH) / 16, (9 * GC.ScreenH) / 16};
        if (enemyType==0) {
            // Type 0 picks from indices 0 to 3 only.
            mEnemySprite.setPosition(GC.ScreenW, enemyPosition[r.nextInt(4)]);
        }
        else if(enemyType==1) {
            // Types 1 and 2 pick from indices 0 to 6. Any other type leaves the position
            // unchanged.
            mEnemySprite.setPosition(GC.ScreenW, enemyPosition[r.nextInt(7)]);
        }
        else if(enemyType==2) {
            mEnemySprite.setPosition(GC.ScreenW, enemyPosition[r.nextInt(7)]);
        }
    }

    // method for drawing on canvas the Enemy and sprite image inside it
    public void draw(Graphics g) {
        mEnemySprite.paint(g);
    }
}
