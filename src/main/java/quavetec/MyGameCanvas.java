/*
 * Runs a side-scrolling shooter on a full-screen MIDP canvas. The player's plane fires bullets at
 * enemies that fly in from the right, while a helicopter crosses the upper area dropping bombs.
 * Game logic advances inside paint: gameDrawSection draws every object, and only while gameBeginB
 * holds and no ready, pause, level-clear, game-over, win or exit flag is set does it move objects,
 * test collisions and check for game over, so each repaint is one game tick. Key and pointer
 * handlers only set flags (move direction, FireB slots, pause, selectedMenu) that the next tick
 * reads. The shared counter mTimer paces spawns, clouds, the ready banner and the level-clear and
 * game-over delays.
 */
package quavetec;

import quavetec.resource.Background;
import quavetec.resource.Blast;
import quavetec.resource.Bomb;
import quavetec.resource.Bullet;
import quavetec.resource.Enemy;
import quavetec.resource.Plane;
import quavetec.resource.Sound;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The constructor loads images and builds sprites, but round state (life, score, positions,
 * visibility) is only reset by setInitials, so setInitials must run before each round starts.
 */
public class MyGameCanvas extends Canvas {
    Timer timer1;
    /**
     * Menu index 1 is the game itself; selectedMenu 0 stands for the top banner and MaxMenuItem +
     * 1 for the bottom banner.
     */
    int MaxMenuItem = 1;
    public int p;
    /**
     * Fixed canvas size from Constants; all layout is derived from these values rather than from
     * getWidth/getHeight, which is why sizeChanged blocks drawing when the real size differs.
     */
    public int ScreenH = Constants.CANVAS_HEIGHT, ScreenW = Constants.CANVAS_WIDTH;
    /**
     * Vertical shift applied to the banners and the score display: banners at y = 50 - shift on
     * top and ScreenH - 50 + shift at the bottom, so a 15 px shift moves both 15 px toward the
     * screen edges.
     */
    public static int AdsHeightDisplacement = 0;
    public static int k = 0;
    /**
     * Current focus: 0 top banner, 1 the running game, MaxMenuItem + 1 bottom banner; the OK key
     * and drawAdd act on this value.
     */
    int selectedMenu = 1;
    int tempScreenW = 0, tempScreenH = 0;
    /**
     * Wrap limits for selectedMenu, filled by selectedMenuMinMaxValue from isAdsOn.
     */
    int selectedMenuMinValue, selectedMenuMaxValue;
    /**
     * Index 0 tells whether the top banner can be selected, index 1 the bottom banner.
     */
    public static boolean[] isAdsOn = {true, true};
    /**
     * False while the canvas size differs from the fixed game size; paint then shows only an
     * orientation message and the key handlers do nothing.
     */
    boolean screen_size = true;
    public static boolean gameBeginB = true;
    public Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    public Image imgovr;
    public int t = 0;
    /**
     * Values for CurrentScreen: GScreen draws the game, FSAScreen hands drawing and keys to the
     * full-screen ad, RScreen is accepted only by pointerReleased.
     */
    public static int GScreen = 1;
    public static int RScreen = 2;
    public static int FSAScreen = 3;
    public static int CurrentScreen = GScreen;
    //Variables
    private int mMaxBullets = 4, mMaxEnemys = 3, mMaxBomb = 3;
    QuaveTec AppMidlet;
    private Background gameBackground;
    private Plane gamePlane;     //Plane Defined in Plane.Java
    private Timer GameTimer;
    private Enemy[] gameEnemy = new Enemy[mMaxEnemys];       //Enemy Defined in Enemy.Java
    private Bullet[] gameBullet = new Bullet[mMaxBullets]; //Bullet Defined in Bullet.Java
    private Bomb[] gameBomb = new Bomb[mMaxBomb];     //Bomb Defined in Bomb.Java
    private Blast gameBlast;        //Blast Defined in Blast.Java
    private Sound gameSound;        //Sound Defined in Sound.Java
    FullScreenAd fsa;
    //Loop Parameters
    private int mTimer;       //Used to calculate time
    private int mEnemyRandomNo;  //Used to generate random number for enemy player 
    /**
     * Counts ticks only while the helicopter is visible; a bomb is released whenever it is a
     * multiple of 40.
     */
    private int mBombTimer;   //Timer for Bomb to be dropped
    private int mNoOfBullet;  //Used as index of the shooting bullet
    /**
     * Round-robin index into gameBomb; it advances even when the chosen bomb is still falling, so
     * that drop is skipped.
     */
    private int mNoOfBomb;    //Used as index for dropping Bomb
    Random mRandomVar;
    /**
     * Life lost per hit, ScreenH / 32.
     */
    private int mDecLifeRec; //Used to decrement player life
    /**
     * Remaining life starting at ScreenH / 4; the fuel bar is drawn playerLife * 2 pixels high, so
     * a full bar equals the ScreenH / 2 outline.
     */
    private int playerLife;  //used to check player life and life bar
    private boolean moveLeftB, moveRightB, moveUpB, moveDownB, nextLevelB, enemyB;
    /**
     * Rectangle the plane must stay inside: full width, and vertically between the two banner
     * image heights.
     */
    int mBoundLeftX, mBoundRightX, mBoundUpY, mBoundDownY;
    String str_score = "";
    /**
     * Static so the final score stays readable after the round; MAXscore holds the best score
     * stored under "HighScore".
     */
    public static int score;
    public static int MAXscore = 0;
    Sprite[] cloudSprite; //Cloud Declared
    Sprite sound;
    Sprite heliSprite;
    Sprite pauseSprite; //Sprite added to display pause image

    private Image totalScoreImage; //Total Score Image Defined
    private Image cloudImage; //Cloud White Image Defined
    private Image levelClearImage; //Stage Clear Image Defined
    private Image gameOverImage; //Game Over Image Defined

    //for loops
    private int stageNo, i, mBlastCounter;

    //Set to true when the game has ended
    public static boolean gameExitB;

    //Set to true to pause the game
    public static boolean gamePauseB;

    //Boolean parameter of various game states
    boolean gameoverB, gameReadyB, gameWinB;
    private Image imgReady, imgPause, heliImage;
    /**
     * FireB[i] is a fire request for bullet slot i; it stays true while that bullet is in flight
     * and is cleared when the bullet leaves the screen or hits an enemy. planeCollideB, once set
     * by a hit on the plane, blocks further plane damage until an enemy is reset to its start.
     */
    private boolean FireB[] = new boolean[mMaxBullets], planeCollideB;
    int mEnemyNo;
    int Point;
    private Font gameFont;

    //Contructor
    MyGameCanvas(QuaveTec appMidlet) {
        // Full-screen mode is requested first so the canvas uses the whole display that the fixed
        // ScreenW and ScreenH describe.
        setFullScreenMode(true);
        AppMidlet = appMidlet;
        //Calculating AdsHeightDisplace either top of bottom
        if (ScreenH <= 320) {
            AdsHeightDisplacement = 15;
        } else {
            AdsHeightDisplacement = 0;
        }
        if (ScreenH <= 240) {
            gameFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
        } else {
            gameFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
        }
        // tempScreenH and tempScreenW get 35 and 45 px added on screens up to 240 px high;
        // elsewhere they copy the screen size.
        if (ScreenH <= 240) {
            tempScreenH = ScreenH + 35;
            tempScreenW = ScreenW + 45;
        } else {
            tempScreenH = ScreenH;
            tempScreenW = ScreenW;
        }
        //Creating Object
        fsa = new FullScreenAd(AppMidlet);
        gameBackground = new Background(this);
        gamePlane = new Plane(this);
        //filling enemy objects to the array
        for (int i = 0; i < mMaxEnemys; i++) {
            gameEnemy[i] = new Enemy(this, mMaxEnemys);
        }
        cloudSprite = new Sprite[2];
        //filling bullet objects to the array
        for (int i = 0; i < mMaxBullets; i++) {
            gameBullet[i] = new Bullet(this);
        }
        //Filling Bomb objects to the array
        for (int i = 0; i < mMaxBomb; i++) {
            gameBomb[i] = new Bomb(this);
        }
        gameBlast = new Blast(this);
        gameSound = new Sound();
        // The order matters: loadImage must run before createSprite because the cloud, pause and
        // helicopter sprites wrap images it loads, and the timer starts last so no tick sees
        // missing sprites.
        selectedMenuMinMaxValue();
        loadImage();
        createSprite();
        startTimer();
    }

    //Setting min and max value of the menu Item
    void selectedMenuMinMaxValue() {
        // With the top banner enabled, focus can move up to 0; otherwise the lowest focus is the
        // game itself.
        if (isAdsOn[0]) { //Checking top Add
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        // With the bottom banner enabled the highest focus is MaxMenuItem + 1, for example 2.
        if (isAdsOn[1]) { //Checking bottum Add
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    /**
     * Resets one round: life, score, stage and timers, and positions and hides every enemy,
     * bullet, bomb, cloud, blast and the helicopter. gameReadyB is set so the ready banner shows
     * for about 40 ticks before play starts. It reads MenuCanvas and LoadingCanvas images and
     * sprites, so those must already exist.
     */
    public void setInitials() {
        gameReadyB = true;
        gamePauseB = false;
        gameoverB = false;
        nextLevelB = false;
        gameExitB = false;
        enemyB = false;
        planeCollideB = false;
        // Clearing every fire request keeps bullets from a previous round from relaunching.
        for (i = 0; i < mMaxBullets; i++) {
            FireB[i] = false;
        }
        mBoundLeftX = 0;
        mBoundRightX = ScreenW;
        // Vertical bounds keep the plane clear of the top and bottom banner images, both measured
        // with the bottom banner's height.
        mBoundUpY = MenuCanvas.addImg.getHeight();
        mBoundDownY = getHeight() - (MenuCanvas.addImg.getHeight());
        mRandomVar = new Random();
        gameBackground.setCoordinates();
        sound.setFrame(0);
        LoadingCanvas.pauseSprite.setPosition(0, ScreenH - LoadingCanvas.pause.getHeight());
        LoadingCanvas.pauseSprite.setFrame(1);
        mTimer = 0;
        stageNo = 0;
        Point = 0;
        // For example, ScreenH 320 gives 80 life and 10 per hit, so eight hits end the round.
        playerLife = ScreenH / 4;
        mDecLifeRec = ScreenH / 32;
        gamePlane.setPosition();
        gamePlane.getSprite().setVisible(true);
        // Both clouds start just past the right edge at different heights, for example y 60 and 67
        // on a 240 px wide screen.
        cloudSprite[0].setPosition(ScreenW, ScreenW / 4);
        cloudSprite[1].setPosition(ScreenW, (9 * ScreenW) / 32);
        heliSprite.setPosition(0, ScreenH / 8);
        // The blast sprite is parked on frame 3 while hidden.
        gameBlast.getSprite().setFrame(3);
        pauseSprite.setPosition(ScreenW/2 - pauseSprite.getWidth() / 2, ScreenH/2 - pauseSprite.getHeight() /2);
        for (int i = 0; i < mMaxEnemys; i++) {
            gameEnemy[i].setVisiblity(false);
        }
        // Reuses the field i as the loop index; each enemy gets a start position chosen by its
        // slot number.
        for (i = 0; i < mMaxEnemys; i++) { //Initializing position of enemy 1 by 1
            gameEnemy[i].setPosition(i);
        }
        for (int i = 0; i < mMaxBullets; i++) {
            gameBullet[i].setPosition(gamePlane.getSprite());
            gameBullet[i].setVisibility(false);
        }
        heliSprite.setVisible(false);
        for (int i = 0; i < mMaxBomb; i++) {
            // Bombs wait at the helicopter's start position, which was just set to x 0.
            gameBomb[i].setPosition(heliSprite);
            gameBomb[i].setVisibility(false);
        }
        cloudSprite[0].setVisible(false);
        cloudSprite[1].setVisible(false);
        gameBlast.setVisibility(false);
        mBlastCounter = 0;
        score = 0;
        // gameBeginB lets play begin once the ready banner expires.
        gameBeginB = true;
    }

    /**
     * Any size other than the fixed canvas size, such as a rotated screen, blocks drawing and
     * input until the original size returns.
     */
    protected void sizeChanged(int w, int h) {
        if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
            screen_size = true;
        } else {
            screen_size = false;
        }
    }

    /**
     * Drawn instead of the game while screen_size is false; text lines are placed at fixed y
     * values 55 to 115.
     */
    private void showisOrientationChange(Graphics g) {
        int W = getWidth();
        int H = getHeight();
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, W, H);
        g.setColor(0xffffff);
        g.drawString("screen orientation change", W / 2, 55, Graphics.TOP | Graphics.HCENTER);
        g.drawString("is not supported", W / 2, 75, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Please switch back to", W / 2, 95, Graphics.TOP | Graphics.HCENTER);
        g.drawString("previous screen orientation", W / 2, 115, Graphics.TOP | Graphics.HCENTER);
    }

    /**
     * Paint method called for every frame. It draws the current screen.
     */
    protected void paint(Graphics g) {

        // only draw screen when screen size as same as gamescreen size
        if (!screen_size) {
            // Clearing gameBeginB stops game ticks, so returning to the correct size does not
            // resume play by itself.
            gameBeginB = false;
            showisOrientationChange(g);
            return;
        }
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, ScreenW, ScreenH);
        // Clips to the fixed game area so nothing draws past ScreenW by ScreenH on a larger
        // display.
        g.setClip(0, 0, ScreenW, ScreenH);

        //Painting the images/sprite object
        g.setColor(0xffffff);
        // Only GScreen runs the game; on FSAScreen the game state is frozen while the ad draws.
        if (CurrentScreen == GScreen) {
            gameDrawSection(g);
        } else if (CurrentScreen == FSAScreen) {
            fsa.DrawFullScreenAd(g);
        }
    }

    /**
     * Draws back to front (background, clouds, fuel bar, score, enemies, bullets, bombs, blast,
     * plane, helicopter), then advances the game once if it is running, then handles the
     * level-clear, game-over and exit states. Banners, back icon and pause button are drawn last
     * so they stay on top.
     */
    public void gameDrawSection(Graphics g) {
        gameBackground.draw(g);

        //Painting Cloud
        cloudSprite[0].paint(g);
        cloudSprite[1].paint(g);

        //Fuel Bar
        fuelBarVertical(g);
        g.setFont(gameFont);
        g.setColor(0xffffff);
        //Draw Total Score Image
        drawTotalScore(g);
        // For screens over 320 px the score moves down by 2 * ScreenH / 320, for example 4 px at
        // 640.
        if (ScreenH <= 320) {
            g.drawString(score + "", ScreenW / 2, 50 - AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER);
        } else if (ScreenH > 320) {
            g.drawString(score + "", ScreenW / 2, 50 - AdsHeightDisplacement + 2 * ScreenH / 320, Graphics.TOP | Graphics.HCENTER);
        }
        sound.paint(g);
        for (int i = 0; i < mMaxEnemys; i++) {
            gameEnemy[i].draw(g);
        }
        for (int i = 0; i < mMaxBullets; i++) {
            gameBullet[i].draw(g);
        }
        for (int i = 0; i < mMaxBomb; i++) {
            gameBomb[i].draw(g);
        }
        gameBlast.draw(g);
        gamePlane.draw(g);
        // The ready banner shows for 42 calls (mTimer 0 through 41); mTimer is then zeroed so the
        // enemy and cloud schedules start from 0.
        if (gameReadyB) {
            drawReady(g);
            if (mTimer > 40) {
                gameReadyB = false;
                mTimer = 0;
            }
            mTimer++;
        }
        // While paused, music is stopped on every frame and the bottom-left pause button shows
        // frame 0, the state that resumes on the next tap.
        if (gamePauseB) {
            stopMusic();
            pauseSprite.paint(g);
            LoadingCanvas.pauseSprite.setFrame(0);
        }
        heliSprite.paint(g);
        //Game Begins from here

        if (gameBeginB && !nextLevelB && !gameoverB && !gamePauseB && !gameReadyB && !gameWinB && !gameExitB) {
             // Sound frame 0 means music on; frame 1 is the muted state.
             if(sound.getFrame() == 0){
                 playMusic();
             }
            // Tick order: move the plane, resolve hits, then move helicopter, enemies, bullets and
            // clouds. Collisions are therefore tested against positions from the previous tick,
            // and gameOver sees life after this tick's hits.
            checkBounds();
            checkCollision();
            heliMovement();
            moveEnemy();
            moveBullets();
            cloud();
            // repeatFrame runs after moveEnemy, so its mTimer tests see the already incremented
            // count.
            repeatFrame();
            gameOver();
            gameBackground.repeatRightToLeft();
			  LoadingCanvas.pauseSprite.setFrame(1);
        }
        // Holds the level-clear picture until mTimer reaches a multiple of 50; mTimer is not
        // advanced elsewhere while paused in this state, so this block does the counting. If a
        // full-screen ad image exists the game switches to it, otherwise play resumes.
        if (nextLevelB) {
            g.drawImage(levelClearImage, 0, 0, Graphics.TOP | Graphics.LEFT);
            stopMusic();
            if (mTimer % 50 == 0) {
                mTimer = 0;
                nextLevelB = false;
                if (FullScreenAd.addImg != null) {
                    gameBeginB = false;
                    CurrentScreen = FSAScreen;
                } else {
                    gameBeginB = true;
                    if(sound.getFrame() == 0) {
                        playMusic();
                    }
                }
            } else {
                mTimer++;
            }
        }
        if (gameoverB) {
            stopMusic();
            // On a multiple of 60 a new best score is stored first without advancing mTimer, so
            // the next frame passes the same test with score equal to MAXscore and goes on to the
            // ad or the exit screen. Between those moments the mission-failed image is shown.
            if (mTimer % 60 == 0) {
                if (score > MAXscore) {
                    MAXscore = score;
                    rms_counter.Set("HighScore", "" + MAXscore);
                } else {
                    if (FullScreenAd.addImg != null) {
                        gameBeginB = false;
                        CurrentScreen = FSAScreen;
                    } else {
                        mTimer = 0;
                        gameoverB = false;
                        gameBeginB = false;
                        gameExitB = true;
                        System.out.println("Now Game Exit True : ");
                    }
                }
            } else {
                g.drawImage(gameOverImage, getWidth() / 2 - gameOverImage.getWidth() / 2, ScreenH / 2 - gameOverImage.getHeight() / 2, 0);
                mTimer++;
            }
        }
        // Once set, the exit screen covers the game area on every frame and the pause button is no
        // longer drawn.
        if (gameExitB) {
            exit(g);
        }
        drawAdd(g);
        drawBack(g);
        if (!gameExitB) {
            LoadingCanvas.pauseSprite.paint(g);
        }
    }

    /**
     * Reads the stored "HighScore" text: an empty string gives 0, text that fails to parse leaves
     * MAXscore unchanged. The stored value is then replaced by Point when Point is at least as
     * large or when the best is 0.
     */
    void setScore() {
        String str1 = rms_counter.Get("HighScore");
        if (str1.length() == 0) {
            MAXscore = 0;
        } else {
            try {
                MAXscore = Integer.parseInt(str1);
            } catch (NumberFormatException e) {
            }
        }
        if (MAXscore <= Point || MAXscore == 0) {
            MAXscore = Point;
            rms_counter.Set("HighScore", "" + MAXscore);
        }

    }

    /**
     * Draws the Ready image while the game is getting ready
     */
    public void drawReady(Graphics g) {
        g.drawImage(imgReady, ScreenW / 2, ScreenH / 2, Graphics.VCENTER | Graphics.HCENTER);
    }

    /**
     * Draw Total Score Image
     */
    public void drawTotalScore(Graphics g) {
        // Centred horizontally, its top at the same y as the score text.
        g.drawImage(totalScoreImage, ScreenW / 2 - totalScoreImage.getWidth() / 2, 50 - AdsHeightDisplacement, 0);
    }

    /**
     * Draws the vertical fuel bar
     */
    public void fuelBarVertical(Graphics g) {
        g.setColor(255, 255, 0);
        // Bar left edge is ScreenW / 16 - ScreenW / 48, for example 10 px on a 240 px screen, with
        // width ScreenW / 48 and height playerLife * 2 growing down from ScreenH / 4.
        g.fillRect((ScreenW / 16) - (ScreenW / 48), ScreenH / 4, ScreenW / 48, playerLife * 2);
        g.setColor(255, 0, 0);
        g.drawRect((ScreenW / 16) - (ScreenW / 48), ScreenH / 4, ScreenW / 48, ScreenH / 2);
        g.setColor(0, 0, 0);
    }

    /**
     * Handling Sprite frames for the animation
     *
     */
    public void repeatFrame() {
        if (mTimer % 1 == 0) {
            gamePlane.repeatFrame();
            for (int i = 0; i < mMaxEnemys; i++) {
                if (gameEnemy[i].getSprite().isVisible()) {
                    gameEnemy[i].repeatFrame();
                }
            }
            for (int i = 0; i < mMaxBullets; i++) {
                if (gameBullet[i].getSprite().isVisible()) {
                    gameBullet[i].repeatFrame();
                }
            }
            if (gameBlast.getSprite().isVisible()) {
                gameBlast.repeatFrame();
            }
        }
    }

    /**
     * Clouds Starts Moving right to left
     */
    public void cloud() {
        // Every 20th tick any hidden cloud is shown again, so a cloud that left the screen waits
        // up to 20 ticks before re-entering.
        if (mTimer % 20 == 0) {
            for (i = 0; i < 2; i++) {
                if (!cloudSprite[i].isVisible()) {
                    cloudSprite[i].setVisible(true);
                }
            }
        }

        //Moving Cloud at different speeds
        if (cloudSprite[0].isVisible()) {
            // Cloud 0 moves 1 px per tick and cloud 1 moves 2 px, giving a depth effect.
            cloudSprite[0].move(-1, 0);
        }
        if (cloudSprite[1].isVisible()) {
            cloudSprite[1].move(-2, 0);
        }
        // A cloud is reset only when its right edge has passed x 0, so it scrolls fully off screen
        // first.
        if ((cloudSprite[0].getX() + cloudSprite[0].getWidth()) < 0) {
            cloudSprite[0].setVisible(false);
            cloudSprite[0].setPosition(ScreenW, ScreenW / 4);
        }
        if ((cloudSprite[1].getX() + cloudSprite[1].getWidth()) < 0) {
            cloudSprite[1].setVisible(false);
            cloudSprite[1].setPosition(ScreenW, (9 * ScreenW) / 32);
        }
    }

    /**
     * Heli Moves Left to Right Here and drops bombs
     */
    public void heliMovement() {
        // Every 270 ticks the helicopter appears, and enemyB is cleared.
        if (mTimer % 270 == 0) {
            if (enemyB) {
                enemyB = false;
            }
            if (!heliSprite.isVisible()) {
                heliSprite.setVisible(true); //Helicopter becomes visible
            }
        }
        //Heli Movement from left to right
        if (heliSprite.isVisible()) {
            // Moves ScreenW / 90 px per tick, for example 2 px on a 240 px screen, so a crossing
            // takes about 120 ticks.
            heliSprite.move((ScreenW / 90), 0);
        }
        //Once crossed come to start coordinates again
        if (heliSprite.getX() >= mBoundRightX) {
            heliSprite.setVisible(false);
            heliSprite.setPosition(0, ScreenH / 8);
        }
        //Bomb Dropping
        if (heliSprite.isVisible()) {
            // Drops a bomb at 40-tick intervals while the helicopter is visible, cycling through
            // the three slots; a slot still falling is skipped rather than reset.
            if (mBombTimer % 40 == 0) {
                if (mNoOfBomb >= mMaxBomb) { //checking for the bomb
                    mNoOfBomb = 0;
                }
                if (!(gameBomb[mNoOfBomb].getSprite().isVisible())) {
                    gameBomb[mNoOfBomb].getSprite().setVisible(true);
                    gameBomb[mNoOfBomb].setPosition(heliSprite);
                }
                mNoOfBomb++;
            }
            // Wrapping at 10000 keeps the counter small; 10000 is a multiple of 40, so the drop
            // rhythm continues across the wrap.
            if (mBombTimer >= 10000) {
                mBombTimer = 0;
            } else {
                mBombTimer++;
            }
        }
        //Moving dropped bombs until they pass the lower bound
        for (int i = 0; i < mMaxBomb; i++) {
            if (gameBomb[i].getSprite().isVisible()) {
                if (gameBomb[i].getSprite().getY() <= mBoundDownY) {
                    gameBomb[i].move();
                } else {
                    gameBomb[i].getSprite().setVisible(false);
                }
            }
        }
    }

    /**
     * Enemy moves from Right to Left
     *
     */
    public void moveEnemy() {
        // Enemy slot i may spawn when mTimer is a multiple of 30 + 50 * i (every 30, 80 and 130
        // ticks), but only if that enemy is hidden and the helicopter is not on screen.
        for (i = 0; i < mMaxEnemys; i++) {
            if (mTimer % (30 + (i * 50)) == 0) {
                if (!(gameEnemy[i].getSprite().isVisible()) && !heliSprite.isVisible()) {
                    gameEnemy[i].getSprite().setVisible(true);
                    enemyB = true;
                }
            }
        }
        // Wrapping at 10000 keeps the counter bounded; the spawn and cloud periods do not all
        // divide 10000, so their timing shifts at the wrap.
        if (mTimer >= 10000) {
            mTimer = 0;
        } else {
            mTimer++;
        }

        //Enemy Movement
        for (int i = 0; i < mMaxEnemys; i++) {
            if (gameEnemy[i].getSprite().isVisible()) {
                gameEnemy[i].move();
            }
            // An enemy whose right edge passes x 0 is hidden and reset to its slot's start; this
            // also clears planeCollideB, re-enabling damage to the plane.
            if ((gameEnemy[i].getSprite().getX() + gameEnemy[i].getSprite().getWidth()) <= 0) {
                gameEnemy[i].getSprite().setVisible(false);
                planeCollideB = false;
                gameEnemy[i].setPosition(i);
            }
        }
    }

    /**
     * Handling Bullet Starts here
     */
    public void moveBullets() {
        // For each requested slot, a hidden bullet is launched from the plane's current position,
        // then moves each tick until its x exceeds ScreenW, when the slot is freed.
        for (i = 0; i < mMaxBullets; i++) {
            if (FireB[i]) {
                if (!(gameBullet[i].getSprite().isVisible())) {
                    gameBullet[i].getSprite().setVisible(true);
                    gameBullet[i].setPosition(gamePlane.getSprite());
                }
                if (gameBullet[i].getSprite().isVisible()) {
                    if (gameBullet[i].getSprite().getX() <= ScreenW) {  //In case of out of screen it must be ready tobe fired
                        gameBullet[i].move();
                    } else {
                        gameBullet[i].getSprite().setVisible(false);
                        FireB[i] = false;
                    }
                }
            }
        }
    }

    /**
     * Game Over occurs here player life is the determining factor if it goes 0
     * then the game is OVER
     *
     */
    public void gameOver() {
        // Ends the round when life reaches 0 or below; a hit may take life below zero.
        if (playerLife <= 0) {
            gameoverB = true;
        }
    }

    /**
     * Collision Detection with the enemy plane, bullet, bomb not with the
     * cloud/heli
     *
     */
    public void checkCollision() {

        //Bullet and Enemy Collision Detection
        for (int i = 0; i < mMaxBullets; i++) {
            // A bullet hides itself on a hit, and Sprite.collidesWith returns false for hidden
            // sprites, so each bullet removes at most one enemy.
            if (gameBullet[i].getSprite().isVisible()) {
                for (int j = 0; j < mMaxEnemys; j++) {
                    if (gameBullet[i].getSprite().collidesWith(gameEnemy[j].getSprite(), true) && gameEnemy[j].getSprite().isVisible()) {

                        gameBlast.setPosition(gameEnemy[j].getSprite().getX(), gameEnemy[j].getSprite().getY());
                        gameBlast.getSprite().setVisible(true);
                        gameEnemy[j].getSprite().setVisible(false);
                        planeCollideB = false;
                        gameEnemy[j].setPosition(j);
                        gameBullet[i].getSprite().setVisible(false);
                        gameBullet[i].setPosition(gamePlane.getSprite());
                        FireB[i] = false;
                        // Each kill scores 50, so a stage needs 20 kills: the first level-clear
                        // comes at 1000 points, the next at 2000.
                        score += 50;
                        if (score >= (stageNo + 1) * 1000) { //Next stage every 1000 points
                            stageNo++;
                            nextLevelB = true;
                        }
                    }
                }
            }
        }

        //Enemy and Plane Collision Detection
        for (int i = 0; i < mMaxEnemys; i++) {
            // One hit sets planeCollideB, so overlapping enemies or bombs cost only one
            // mDecLifeRec until an enemy is reset by leaving the screen or being shot.
            if (!planeCollideB && gameEnemy[i].getSprite().collidesWith(gamePlane.getSprite(), true) && gamePlane.getSprite().isVisible()) {
                gameBlast.setPosition(gamePlane.getSprite().getX() + gamePlane.getSprite().getWidth(), gameEnemy[i].getSprite().getY());
                gameBlast.getSprite().setVisible(true);
                planeCollideB = true;
                // Life is reduced only while positive, so one more hit can still take a small
                // positive remainder below zero.
                if (playerLife > 0) { //playerLife will start decreemting on collision
                    playerLife -= mDecLifeRec;
                }
            }
        }

        //Bomb and Plane Collision Detection
        for (int i = 0; i < mMaxBomb; i++) {
            // A bomb that hits is hidden and returned to the helicopter's position for reuse.
            if (!planeCollideB && gameBomb[i].getSprite().collidesWith(gamePlane.getSprite(), true) && gamePlane.getSprite().isVisible()) {
                gameBlast.setPosition(gameBomb[i].getSprite().getX(), gameBomb[i].getSprite().getY());
                gameBlast.getSprite().setVisible(true);
                gameBomb[i].getSprite().setVisible(false);
                gameBomb[i].setPosition(heliSprite);
                planeCollideB = true;
                if (playerLife > 0) {
                    playerLife -= mDecLifeRec;
                }
            }
        }

        //Hide the blast a few frames after it appeared
        if (gameBlast.getSprite().isVisible()) {
            mBlastCounter++;
            if (mBlastCounter == 3) {
                gameBlast.getSprite().setVisible(false);
                mBlastCounter = 0;
            }
        }
    }

    /**
     * This keeps the plane under area and checks the bounds
     *
     */
    public void checkBounds() {
        // Only one direction is applied per tick, with priority left, right, up, down; a move is
        // allowed only if one step of ScreenW / 40 or ScreenH / 50 stays inside the bounds.
        if (moveLeftB) {
            if (gamePlane.getSprite().getX() - ScreenW / 40 >= mBoundLeftX) {
                gamePlane.moveX(-1);
            }
        } else if (moveRightB) {
            if (gamePlane.getSprite().getX() + gamePlane.getSprite().getWidth() + ScreenW / 40 <= mBoundRightX) {
                gamePlane.moveX(1);
            }
        } else if (moveUpB) {
            if (gamePlane.getSprite().getY() - ScreenH / 50 >= mBoundUpY) {
                gamePlane.moveY(-1);
            }
        } else if (moveDownB) {
            if (gamePlane.getSprite().getY() + gamePlane.getSprite().getHeight() + ScreenH / 50 <= mBoundDownY) {
                gamePlane.moveY(1);
            }
        }
    }

    //Loading Images
    public void loadImage() {
        try {
            // Each image is scaled to a fixed fraction of the screen, for example the cloud to
            // 0.3833 of the width and 0.18125 of the height, so layout follows the screen size.
            cloudImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/score/cloud.png"), (int) (ScreenW * 0.38333333333333336), (int) (ScreenH * 0.18125));
            totalScoreImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/score/score.png"), (int) (ScreenW * 0.2916666666666667), (int) (ScreenH * 0.0625));
            levelClearImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/score/levelclear.png"), ScreenW, ScreenH);
            gameOverImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/score/missionfailed.png"), ScreenW, ScreenH);
            imgPause = LoadingCanvas.scaleImage(Image.createImage("/res/items/score/pause.png"), (int) (ScreenW * 0.325), (int) (ScreenH * 0.103125));
            imgReady = LoadingCanvas.scaleImage(Image.createImage("/res/items/score/ready.png"), (int) (ScreenW * 0.3625), (int) (ScreenH * 0.109375));
            // The helicopter strip is scaled to twice the frame width because createSprite splits
            // it into two frames.
            heliImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/player/heli.png"), 2 * (int) (ScreenW * 0.4166666666666667), (int) (ScreenH * 0.109375));
            // The sound icon uses 26 by 25 px frames: frame 0 means music on, frame 1 muted. It
            // sits at the right edge just below the top banner.
            sound = new Sprite(Image.createImage("/res/items/score/sound.png"), 26, 25);
            sound.setPosition(ScreenW - sound.getWidth(), MenuCanvas.addImg.getHeight() + ScreenH / 32);
            sound.setFrame(0);
        } catch (IOException ex) {
            System.out.println("Exception loadImage--MyGameCanvas " + ex);
        }
        fsa.LoadImages(ScreenW, ScreenH);
        gameBackground.load();
        gamePlane.load();
        for (i = 0; i < mMaxEnemys; i++) {
            gameEnemy[i].load();
        }
        for (int i = 0; i < mMaxBullets; i++) {
            gameBullet[i].load();
        }
        //Loading Images for the bombs
        for (int i = 0; i < mMaxBomb; i++) {
            gameBomb[i].load();
        }
        gameBlast.load();
    }

    /**
     * Creating the sprites of the game
     */
    public void createSprite() {
        // Each sprite wraps an image from loadImage, so this must run after it; the shared
        // LoadingCanvas pause button is replaced here with a two-frame sprite of half the pause
        // image width.
        gamePlane.createSprite();
        for (i = 0; i < mMaxEnemys; i++) {
            gameEnemy[i].createSprite();
        }
        for (i = 0; i < mMaxBullets; i++) {
            gameBullet[i].createSprite();
        }
        //Creating Bombs
        for (i = 0; i < mMaxBomb; i++) {
            gameBomb[i].createSprite();
        }
        for (i = 0; i < 2; i++) {
            cloudSprite[i] = new Sprite(cloudImage);
        }
        pauseSprite = new Sprite(imgPause);
        LoadingCanvas.pauseSprite = new Sprite(LoadingCanvas.pause, LoadingCanvas.pause.getWidth() / 2, LoadingCanvas.pause.getHeight());
        gameBlast.createSprite();
        //Heli Image via Sprite
        heliSprite = new Sprite(heliImage, heliImage.getWidth() / 2, heliImage.getHeight());
    }

    //Pause Method Defination for showing the state of the game 
    public void drawGamePause(Graphics g) {
        g.drawImage(LoadingCanvas.pause, 0, (ScreenH - LoadingCanvas.pause.getHeight()), Graphics.TOP | Graphics.LEFT);
    }

    //Controlling Key Events for different State of the game
    // MenuScreen, Pause Screen etc.
    public void keyPressedMenu(int keyCode) {
        // Key handling: # resumes, * pauses, 5 claims the lowest free bullet slot, and 2, 4, 6 and
        // 8 start movement that keyReleasedMenu stops. Negative codes handle OK, focus up and down
        // (both pausing), sound toggling and returning to the menu.
        switch (keyCode) {
            case Canvas.KEY_POUND: {

                if (gamePauseB) {
                    gamePauseB = false;
                    if (sound.getFrame() == 0) {
                        playMusic();
                    }
                }
                selectedMenu = 1;
                gameBeginB = true;
            }
            break;
            case Canvas.KEY_STAR: {
                if (!gamePauseB) {
                    gamePauseB = true;
                }
                gameBeginB = false;
            }
            break;
            case Canvas.KEY_NUM5:
                // At most four bullets can be requested; with all slots busy the key does nothing.
                if (!FireB[0]) {
                    FireB[0] = true;
                } else if (FireB[0] && !FireB[1]) {
                    FireB[1] = true;
                } else if (FireB[0] && FireB[1] && !FireB[2]) {
                    FireB[2] = true;
                } else if (FireB[0] && FireB[1] && FireB[2] && !FireB[3]) {
                    FireB[3] = true;
                }
                break;
            case Canvas.KEY_NUM2://UP
                moveUpB = true;
                break;
            case Canvas.KEY_NUM8://DOWN
                moveDownB = true;
                break;
            case Canvas.KEY_NUM4://LEFT
                moveLeftB = true;
                break;
            case Canvas.KEY_NUM6://RIGHT
                moveRightB = true;
                break;
            case -5:
                HandleOkKey();
                break;
            case -1:
                // Focus moves while paused, so play stops before the focus changes.
                if (!gamePauseB) {
                    gamePauseB = true;
                    stopMusic();
                }
                HandleUp();
                break;
            case -2:
                if (!gamePauseB) {
                    gamePauseB = true;
                }
                HandleDown();
                break;
            case -6:
                // Stepping the two-frame sound sprite toggles between on (frame 0) and muted
                // (frame 1).
                sound.nextFrame();
                if (sound.getFrame() == 1) {
                    stopMusic();
                } else {
                    playMusic();
                }
                break;
            case -7:
                AppMidlet.StartMenuScreen();
                stopMusic();
                break;
        }
    }

    /**
     * Input is dropped while the screen size is wrong; on the ad screen keys go to the full-screen
     * ad. Each press repaints at once, which also runs a game tick.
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

    //Controlling Key Events after Key Release for Furthur movement
    public void keyReleasedMenu(int key) {
        switch (key) {
            case Canvas.KEY_NUM2://UP
                moveUpB = false;
                break;
            case Canvas.KEY_NUM8://DOWN
                moveDownB = false;
                break;
            case Canvas.KEY_NUM4://left
                moveLeftB = false;
                break;
            case Canvas.KEY_NUM6://Right
                moveRightB = false;
                break;
            case -7:
                gameBeginB = false;
                AppMidlet.StartMenuScreen();
                break;
        }
    }

    /**
     * Releases are ignored unless gameBeginB holds, so releasing a key while paused leaves its
     * move flag set until pointerReleased or a later release clears it.
     */
    protected void keyReleased(int keyCode) {
        if (screen_size) {
            if (gameBeginB) {
                keyReleasedMenu(keyCode);
            }
        }
    }

    /**
     * Moves focus up one entry and wraps below the minimum to the maximum. For example, with both
     * banners on, focus 1 goes to 0 (top banner, game halted), then to -1, which wraps to 2.
     * gameBeginB follows whether focus was 1 before wrapping.
     */
    public void HandleUp() {
        selectedMenu--;
        if (selectedMenu != MaxMenuItem) {
            gameBeginB = false;
        }
        if (selectedMenu == MaxMenuItem) {
            gameBeginB = true;
        }
        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
        }
        if (selectedMenu == 1 && !gamePauseB) {
            gamePauseB = true;
        }
    }

    //Method to handle Down Key
    public void HandleDown() {
        // Mirror of HandleUp: moves focus down and wraps past the maximum to the minimum, but does
        // not force a pause while the ready banner is showing.
        selectedMenu++;
        if (selectedMenu != MaxMenuItem) {
            gameBeginB = false;
        }
        if (selectedMenu == MaxMenuItem) {
            gameBeginB = true;
        }
        if (selectedMenu > (selectedMenuMaxValue)) {
            selectedMenu = selectedMenuMinValue;
        }
        if (selectedMenu == 1 && !gamePauseB && !gameReadyB) {
            gamePauseB = true;
        }
    }

    /**
     * OK on a banner focus opens its link; on the game focus it unpauses and resumes.
     */
    public void HandleOkKey() {
        if (selectedMenu == 0) {
            openTopURL();
        } else if (selectedMenu == MaxMenuItem + 1) {
            openBottomURL();
        } else {
            if (gamePauseB) {
                gamePauseB = false;
            }
            selectedMenu = 1;
            gameBeginB = true;
        }
    }

    /**
     * Drawing's a Back Icon for the game
     */
    public void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, ScreenW - LoadingCanvas.back.getWidth(),
                ScreenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Screen after the exit of the game
     *
     */
    public void exit(Graphics g) {
        // Paints over the game area with the best and current scores stacked around the centre,
        // one font height apart.
        g.setFont(ResultFont);
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, ScreenW, ScreenH);
        g.setColor(0xffffff);
        g.drawImage(MenuCanvas.iFScreen, ScreenW / 2, ScreenH / 2, Graphics.VCENTER | Graphics.HCENTER);
        g.drawString("Your Best Score is :", ScreenW / 2, ((ScreenH / 2) - (2 * ResultFont.getHeight())), Graphics.TOP | Graphics.HCENTER);
        g.drawString("" + MAXscore, ScreenW / 2, (ScreenH / 2 - ResultFont.getHeight()), Graphics.TOP | Graphics.HCENTER);
        g.drawString("Your Current Score is :", ScreenW / 2, (ScreenH / 2), Graphics.TOP | Graphics.HCENTER);
        g.drawString("" + score, ScreenW / 2, (ScreenH / 2 + ResultFont.getHeight()), Graphics.TOP | Graphics.HCENTER);
        g.drawString("Press Back to Play Again", ScreenW / 2, ((ScreenH - MenuCanvas.addImg.getHeight()) - ResultFont.getHeight()), Graphics.TOP | Graphics.HCENTER);
    }

    /**
     * Drawing add on the screen for both the cases
     *
     */
    private void drawAdd(Graphics g) {
        // Marks the focused banner with a 2 px green line at its inner edge, then draws both
        // banner images; the top one is anchored by its bottom edge at y 50 minus the shift. Any
        // drawing error only logs.
        try {
            if (selectedMenu == 0) {
                g.setColor(0, 255, 0);
                g.fillRect(0, 50 - AdsHeightDisplacement, ScreenW, 2);
            }
            if (selectedMenu == MaxMenuItem + 1) {
                g.setColor(0, 255, 0);
                g.fillRect(0, (ScreenH - 50) - 2 + AdsHeightDisplacement, ScreenW, 2);
            }
            g.drawImage(MenuCanvas.addImg1, (getWidth() / 2) - (MenuCanvas.addImg1.getWidth() / 2), 50 - AdsHeightDisplacement, Graphics.BOTTOM | Graphics.LEFT);
            g.drawImage(MenuCanvas.addImg, (getWidth() / 2) - (MenuCanvas.addImg.getWidth() / 2), ScreenH - 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        } catch (Exception e) {
            System.out.println("Exception drawAdd with GameCanvas : " + e);
        }
    }

    /**
     * Creates the timer only once; the task first runs after 100 ms and then every 50 ms.
     */
    public void startTimer() {
        if (timer1 == null) {
            timer1 = new Timer();
            timer1.schedule(new GameAnimation(this), 100, 50);
        }
    }

    public void stopMusic() {
        gameSound.stop(Sound.BG_SOUND);
    }

    public void playMusic() {
        gameSound.play(Sound.BG_SOUND);
    }

    /**
     * Touch zones in priority order: back icon at the bottom right opens the menu, the sound icon
     * row toggles music, anything else steers or fires while playing or paused. This path does not
     * check screen_size.
     */
    protected void pointerPressed(int x, int y) {
        if (x > ScreenW - LoadingCanvas.back.getWidth() && y > (ScreenH - LoadingCanvas.back.getHeight())) {
            AppMidlet.StartMenuScreen();
            stopMusic();
        } else if (x >= sound.getX() && x <= ScreenW && y >= sound.getY() && y <= sound.getY() + sound.getHeight()) {
            sound.nextFrame();
            if (sound.getFrame() == 1) {
                stopMusic();
            } else {
                playMusic();
            }
        } else if (gameBeginB || gamePauseB) {
            calculateSelectionitem(x, y);
        }
    }

    /**
     * A tap in the bottom-left pause button toggles pause using its frame as the state (1 running,
     * 0 paused); taps in the banner bands open links and pause; a tap on the centred pause image
     * resumes. Any release stops all movement, even when the screen size is wrong.
     */
    protected void pointerReleased(int x, int y) {
        if (screen_size) {
            if (CurrentScreen == GScreen || CurrentScreen == RScreen) {
                if (x < LoadingCanvas.pauseSprite.getWidth() + 3 && y > ScreenH - LoadingCanvas.pauseSprite.getHeight()) {
                    if (LoadingCanvas.pauseSprite.getFrame() == 1) {
                        gamePauseB = true;
                        gameBeginB = false;
                        LoadingCanvas.pauseSprite.setFrame(0);
                        stopMusic();
                    } else if (LoadingCanvas.pauseSprite.getFrame() == 0) {
                        gamePauseB = false;
                        gameBeginB = true;
                        selectedMenu = 1;
                        LoadingCanvas.pauseSprite.setFrame(1);
                        if (sound.getFrame() == 0) {
                            playMusic();
                        }
                    }
                } else if (y < MenuCanvas.addImg.getHeight()) {
                    selectedMenu = 0;
                    openTopURL();
                } else if (y >= (ScreenH - MenuCanvas.addImg.getHeight())) {
                    selectedMenu = MaxMenuItem + 1;
                    openBottomURL();
                }
                if (x > pauseSprite.getX() && x < pauseSprite.getX() + pauseSprite.getWidth() && y > ((ScreenH/4) - imgPause.getHeight()) && y > pauseSprite.getY() && y < pauseSprite.getY() + pauseSprite.getHeight() && gamePauseB) {
                    gamePauseB = false;
                    gameBeginB = true;
                    selectedMenu = 1;
                }
            } else {
                fsa.pointerReleased(x, y);
            }
            repaint();
        }
        moveLeftB = false;
        moveUpB = false;
        moveDownB = false;
        moveRightB = false;
    }

    void calculateSelectionitem(int x, int y) {
        // Steering is relative to the plane: a touch left of it moves left, else above it moves
        // up, else right, else below, with only the first matching direction set.
        if (x > 0 && x < gamePlane.getSprite().getX()) {
            moveLeftB = true;
        } else if (y > 0 && y < gamePlane.getSprite().getY()) {
            moveUpB = true;
        } else if (x > gamePlane.getSprite().getX() + gamePlane.getSprite().getWidth() && x < ScreenW) {
            moveRightB = true;
        } else if (y > gamePlane.getSprite().getY() + gamePlane.getSprite().getHeight() && y < ScreenH) {
            moveDownB = true;
        }
        // A touch inside the plane sprite claims the lowest free bullet slot, up to four, as the 5
        // key does.
        if (x > Plane.mPlaneSprite.getX() && x < Plane.mPlaneSprite.getX() + Plane.mPlaneSprite.getWidth() && y > Plane.mPlaneSprite.getY() && y < Plane.mPlaneSprite.getY() + Plane.mPlaneSprite.getHeight() && !FireB[0]) {
            FireB[0] = true;
        } else if (x > Plane.mPlaneSprite.getX() && x < Plane.mPlaneSprite.getX() + Plane.mPlaneSprite.getWidth() && y > Plane.mPlaneSprite.getY() && y < Plane.mPlaneSprite.getY() + Plane.mPlaneSprite.getHeight() && FireB[0] && !FireB[1]) {
            FireB[1] = true;
        } else if (x > Plane.mPlaneSprite.getX() && x < Plane.mPlaneSprite.getX() + Plane.mPlaneSprite.getWidth() && y > Plane.mPlaneSprite.getY() && y < Plane.mPlaneSprite.getY() + Plane.mPlaneSprite.getHeight() && FireB[0] && FireB[1] && !FireB[2]) {
            FireB[2] = true;
        } else if (x > Plane.mPlaneSprite.getX() && x < Plane.mPlaneSprite.getX() + Plane.mPlaneSprite.getWidth() && y > Plane.mPlaneSprite.getY() && y < Plane.mPlaneSprite.getY() + Plane.mPlaneSprite.getHeight() && FireB[0] && FireB[1] && FireB[2] && !FireB[3]) {
            FireB[3] = true;
        }
    }

    protected void pointerDragged(int x, int y) {
    }

    void openBottomURL() {
        // The game is paused before the platform request, so play does not continue behind the
        // opened link; request failures are ignored.
        gamePauseB = true;
        gameBeginB = false;
        try {
            AppMidlet.platformRequest(MenuCanvas.addURL1);
        } catch (Exception ee) {
        }
    }

    void openTopURL() {
        gamePauseB = true;
        gameBeginB = false;
        try {
            AppMidlet.platformRequest(MenuCanvas.addURL);
        } catch (Exception ee) {
        }
    }
}
