/*
 * Drives the game end to end in a headless emulator, the MIDlet started once and its canvases and
 * an off-screen 240x320 image shared by every test through static fields. Most tests begin with
 * newGame, which starts play from the menu, cancels the game's timer and then advances the game
 * only by calling paint into the off-screen image, so that pixel can read what was drawn. Private
 * fields of the game canvas are read and written by reflection through field and setLife. Links
 * the phone is asked to open reach links through a message listener, and tests search that list
 * for the ad and banner URLs. Score, pause and screen flags are static and carry over between
 * tests, so each test first brings the game to the state it needs.
 */
package quavetec;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.sound.sampled.Clip;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

import quavetec.resource.Blast;
import quavetec.resource.Bomb;
import quavetec.resource.Enemy;
import quavetec.resource.Plane;

/**
 * The jobs of shared/JOBS.md, through the MIDlet as MicroEmulator starts it. Past the start,
 * a test stops the game's timer and steps paint itself; the repaint a key or tap asks for is
 * let through the emulator first.
 */
public class QuaveTecTest {

    static QuaveTec midlet;
    static MyGameCanvas game;
    static Image screen;
    /**
     * A Vector, whose methods are synchronized, since the listener adds from the emulator's
     * threads while a test reads the list.
     */
    static List<String> links = new Vector<String>(); //The links the phone was asked to open

    @BeforeClass
    public static void startMIDlet() throws Exception {
        // The guard keeps a second call from starting another emulator; the running MIDlet is
        // reused.
        if (midlet == null) {
            // The device is 240x320, the size in Constants; the system class loader lets the cast
            // to QuaveTec work and makes the game's static fields the same ones the tests read.
            Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "320", "quavetec.QuaveTec"});
            midlet = (QuaveTec) MIDletBridge.getCurrentMIDlet();
            // Each message's text is kept, since the tests find a requested link in that text.
            Message.addListener((level, title, text, e) -> links.add(text));
            // startApp builds the game canvas only after the loading screen and the menu, so the
            // test waits for it here.
            waitFor("the game canvas", () -> midlet.gameCanvas != null);
            game = midlet.gameCanvas;
            screen = Image.createImage(240, 320);
        }
    }

    static void waitFor(String what, Callable<Boolean> state) throws Exception {
        // The state is checked before each 20 ms sleep, so a state already true returns at once;
        // past 10 s the assertion fails.
        for (long end = System.currentTimeMillis() + 10000; !state.call(); Thread.sleep(20)) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
        }
    }

    static Displayable current() {
        return midlet.display.getCurrent();
    }

    //Play from the menu, the timer stopped, stepped past Ready
    static void newGame() throws Exception {
        midlet.StartMenuScreen();
        waitFor("the menu", () -> current() == midlet.menuCanvas);
        // select acts on selectedMenu, which starts at 1 (Play) and which no test moves off Play,
        // so this calls StartGame and with it setInitials.
        midlet.menuCanvas.keyPressed(Canvas.KEY_NUM5);
        waitFor("the game", () -> current() == game);
        // With the timer gone, nothing else repaints, so each step is exactly one tick and no
        // paint runs beside a test's own.
        if (game.timer1 != null) {
            game.timer1.cancel();
            game.timer1 = null;
        }
        // Lets the repaint the switch to the game asked for be delivered now rather than in the
        // middle of a test.
        Thread.sleep(100);
        game.serviceRepaints();
        // Forty-two ticks are expected to carry the game past Ready, which the assertion checks.
        step(42);
        assertFalse(game.gameReadyB);
    }

    static void step(int ticks) {
        for (int i = 0; i < ticks; i++) {
            game.paint(screen.getGraphics());
        }
    }

    static void stepUntil(String what, Callable<Boolean> state) throws Exception {
        // At most 200 ticks; the state is checked first, so none are stepped when it already
        // holds.
        for (int i = 0; !state.call(); i++) {
            assertTrue("no " + what, i < 200);
            step(1);
        }
    }

    static void key(int keyCode) {
        game.keyPressed(keyCode);
        // Delivers the repaint the key asked for before the test steps again.
        game.serviceRepaints();
    }

    static void release(int keyCode) {
        game.keyReleased(keyCode);
    }

    static void tap(int x, int y) {
        // Press then release at one point, since the menu acts on press and the full-screen ad on
        // release.
        game.pointerPressed(x, y);
        game.pointerReleased(x, y);
        game.serviceRepaints();
    }

    static int pixel(int x, int y) {
        int[] rgb = new int[1];
        screen.getRGB(rgb, 0, 1, x, y, 1, 1);
        // The mask drops alpha, so results compare with plain 0xRRGGBB colours.
        return rgb[0] & 0xffffff;
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField sees only fields declared on the owner's own class, not inherited ones.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    static int life() throws Exception {
        return (Integer) field(game, "playerLife");
    }

    static void setLife(int life) throws Exception {
        Field f = MyGameCanvas.class.getDeclaredField("playerLife");
        f.setAccessible(true);
        f.set(game, life);
    }

    static Sprite enemy() throws Exception {
        // Always the first enemy of the game's array.
        return ((Enemy[]) field(game, "gameEnemy"))[0].getSprite();
    }

    //An enemy at dx, dy from the plane's place
    static Sprite enemyAt(int dx, int dy) throws Exception {
        Sprite enemy = enemy();
        enemy.setPosition(Plane.mPlaneSprite.getX() + dx, Plane.mPlaneSprite.getY() + dy);
        // An invisible sprite never collides, as collidesWith returns false at once, so the enemy
        // is shown.
        enemy.setVisible(true);
        return enemy;
    }

    //Waits for the background music to play or to stop
    static void musicOn(boolean on) throws Exception {
        // The last hop reads the Clip held by the player class in javax.microedition.media; the
        // Clip starts and stops on its own thread, hence the wait.
        Clip clip = (Clip) field(field(field(game, "gameSound"), "gameBGSound"), "clip");
        waitFor("music " + (on ? "on" : "off"), () -> clip.isRunning() == on);
    }

    static void endGame() throws Exception {
        // With no life left, one tick is expected to end the game.
        setLife(0);
        step(1);
        assertTrue(game.gameoverB);
    }

    @Test
    public void startShowsMenuAndPlayStartsGame() throws Exception {
        // newGame cancels the timer, so it is restarted for a test that relies on real time.
        game.startTimer(); //a test before may have stopped it
        midlet.StartMenuScreen();
        waitFor("the menu", () -> current() == midlet.menuCanvas);
        midlet.menuCanvas.keyPressed(-5);
        waitFor("the game", () -> current() == game);
        assertEquals(0, MyGameCanvas.score);
        waitFor("play after Ready", () -> !game.gameReadyB);
    }

    @Test
    public void planeFliesWithKeysAndTapsWithinBounds() throws Exception {
        newGame();
        Sprite plane = Plane.mPlaneSprite;
        // Each row is a key and the expected sign of the x and y change; NUM6, for one, must raise
        // x and leave y alone.
        int[][] keys = {{Canvas.KEY_NUM6, 1, 0}, {Canvas.KEY_NUM4, -1, 0}, {Canvas.KEY_NUM8, 0, 1}, {Canvas.KEY_NUM2, 0, -1}};
        for (int[] k : keys) {
            int x = plane.getX(), y = plane.getY();
            key(k[0]);
            step(1);
            // Only the sign is checked, so the test does not depend on the plane's speed.
            assertEquals(k[1], Integer.signum(plane.getX() - x));
            assertEquals(k[2], Integer.signum(plane.getY() - y));
            release(k[0]);
            x = plane.getX();
            y = plane.getY();
            step(1);
            assertEquals(x, plane.getX());
            assertEquals(y, plane.getY());
        }
        //Held against each side, it stays between the banners and the screen edges
        for (int[] k : keys) {
            key(k[0]);
            step(40);
            release(k[0]);
            assertTrue(plane.getX() >= 0 && plane.getX() + plane.getWidth() <= 240);
            // The banners are scaled to 35 px high, so the plane must stay between y 35 and 285.
            assertTrue(plane.getY() >= MenuCanvas.addImg1.getHeight());
            assertTrue(plane.getY() + plane.getHeight() <= 320 - MenuCanvas.addImg.getHeight());
        }
        //A press beside the plane moves it toward that side, until released
        int x = plane.getX();
        // Five px right of the plane's right edge and five below its top.
        game.pointerPressed(x + plane.getWidth() + 5, plane.getY() + 5);
        step(1);
        assertTrue(plane.getX() > x);
        game.pointerReleased(x + plane.getWidth() + 5, plane.getY() + 5);
        x = plane.getX();
        step(1);
        assertEquals(x, plane.getX());
    }

    @Test
    public void bulletHitsEnemyForFiftyUpToFourBullets() throws Exception {
        newGame();
        // Thirty px ahead of the plane's right edge and ten below its top, in the path of a
        // bullet.
        Sprite enemy = enemyAt(Plane.mPlaneSprite.getWidth() + 30, 10);
        key(Canvas.KEY_NUM5);
        stepUntil("hit", () -> MyGameCanvas.score > 0);
        assertEquals(50, MyGameCanvas.score);
        assertFalse(enemy.isVisible());
        assertTrue(((Blast) field(game, "gameBlast")).getSprite().isVisible());
        //A tap on the plane fires too, and no more than four bullets fly
        Sprite plane = Plane.mPlaneSprite;
        tap(plane.getX() + plane.getWidth() / 2, plane.getY() + plane.getHeight() / 2);
        // The tap fired one bullet; four more presses try to exceed the limit, and every slot of
        // FireB is expected to be in use.
        for (int i = 0; i < 4; i++) {
            key(Canvas.KEY_NUM5);
        }
        step(1);
        boolean[] fired = (boolean[]) field(game, "FireB");
        for (int i = 0; i < fired.length; i++) {
            assertTrue(fired[i]);
        }
    }

    @Test
    public void hitsTakeLifeAndGameOverShowsResult() throws Exception {
        newGame();
        FullScreenAd.addImg = null; //the ad at game over has its own test
        // mDecLifeRec is the life one hit takes away.
        int life = life(), loss = (Integer) field(game, "mDecLifeRec");
        //A hit counts once an enemy has been shot down or has flown off since the last one
        Sprite bomb = ((Bomb[]) field(game, "gameBomb"))[0].getSprite();
        bomb.setPosition(Plane.mPlaneSprite.getX() + 10, Plane.mPlaneSprite.getY());
        bomb.setVisible(true);
        step(1);
        // life -= loss moves the expectation down by one hit and compares in one step.
        assertEquals(life -= loss, life());
        assertFalse(bomb.isVisible());
        Sprite enemy = enemyAt(Plane.mPlaneSprite.getWidth() + 30, 10);
        key(Canvas.KEY_NUM5);
        stepUntil("hit", () -> !enemy.isVisible());
        enemyAt(10, 0);
        step(1);
        assertEquals(life -= loss, life());
        while (life() > 0) {
            // Placed just past the left edge for one tick, then back on the plane, so each hit
            // counts.
            enemy.setPosition(-enemy.getWidth(), 0);
            step(1);
            enemyAt(10, 0);
            step(1);
            assertEquals(life -= loss, life());
        }
        assertTrue(game.gameoverB);
        stepUntil("mission failed", () -> pixel(120, 160) == 0x780000);
        stepUntil("result screen", () -> MyGameCanvas.gameExitB);
        step(1);
        assertEquals(0x3c3c5a, pixel(120, 160)); //the result picture
        //A new game counts its first hit and shows the whole blast
        newGame();
        life = life();
        enemyAt(10, 0);
        step(2);
        assertEquals(life - loss, life());
        assertTrue(((Blast) field(game, "gameBlast")).getSprite().isVisible());
    }

    @Test
    public void bestScoreKeptInRecordStore() throws Exception {
        newGame();
        FullScreenAd.addImg = null;
        // One hundred above the current best, so it beats whatever an earlier run stored.
        int best = MyGameCanvas.MAXscore + 100;
        MyGameCanvas.score = best;
        endGame();
        stepUntil("result screen", () -> MyGameCanvas.gameExitB);
        // The record store keeps the score as its decimal string under HighScore.
        assertEquals("" + best, rms_counter.Get("HighScore"));
        // Cleared first, so the assertion shows setScore reading the record back.
        MyGameCanvas.MAXscore = 0;
        game.setScore(); //as a restart does
        assertEquals(best, MyGameCanvas.MAXscore);
    }

    @Test
    public void stageClearShowsPictureThenAdThenPlayGoesOn() throws Exception {
        newGame();
        game.fsa.LoadImages(240, 320);
        // One 50-point hit brings the score from 950 to 1000, where the stage is expected to
        // clear.
        MyGameCanvas.score = 950;
        enemyAt(Plane.mPlaneSprite.getWidth() + 30, 10);
        key(Canvas.KEY_NUM5);
        stepUntil("hit", () -> MyGameCanvas.score == 1000);
        step(1);
        assertEquals(0x006e00, pixel(120, 160)); //the stage-clear picture
        stepUntil("the ad", () -> MyGameCanvas.CurrentScreen == MyGameCanvas.FSAScreen);
        step(1);
        assertEquals(0x5a00a0, pixel(120, 160));
        // FullScreenAd.keyPressed closes the ad on any key, and NUM1 is neither OK nor 5, so no
        // link opens.
        key(Canvas.KEY_NUM1);
        assertEquals(MyGameCanvas.GScreen, MyGameCanvas.CurrentScreen);
        Sprite enemy = enemyAt(100, 0);
        int x = enemy.getX();
        step(1);
        assertTrue(enemy.getX() < x);
        assertEquals(1000, MyGameCanvas.score);
    }

    @Test
    public void adAtGameOverOpensLinkThenResult() throws Exception {
        newGame();
        game.fsa.LoadImages(240, 320);
        endGame();
        stepUntil("the ad", () -> MyGameCanvas.CurrentScreen == MyGameCanvas.FSAScreen);
        // The centre lies inside the 240x320 ad, so the tap opens its link and then closes it.
        tap(120, 160);
        waitFor("the ad's link", () -> links.toString().contains(game.fsa.addURL));
        stepUntil("result screen", () -> MyGameCanvas.gameExitB);
        assertEquals(MyGameCanvas.GScreen, MyGameCanvas.CurrentScreen);
    }

    @Test
    public void pauseAndResumeByKeysAndTaps() throws Exception {
        newGame();
        Sprite enemy = enemyAt(100, -40);
        // Star pauses; the button then shows frame 0, the play frame.
        key(Canvas.KEY_STAR);
        int x = enemy.getX();
        step(3);
        assertEquals(x, enemy.getX());
        assertEquals(0, LoadingCanvas.pauseSprite.getFrame());
        // Pound resumes.
        key(Canvas.KEY_POUND);
        step(1);
        assertTrue(enemy.getX() < x);
        //The pause button, bottom left, pauses and resumes
        tap(5, 315);
        assertTrue(MyGameCanvas.gamePauseB);
        x = enemy.getX();
        step(3);
        assertEquals(x, enemy.getX());
        tap(5, 315);
        step(1);
        assertTrue(enemy.getX() < x);
        //A tap on the pause picture resumes
        tap(5, 315);
        tap(120, 160);
        assertFalse(MyGameCanvas.gamePauseB);
        assertTrue(MyGameCanvas.gameBeginB);
    }

    @Test
    public void soundSwitchesOffAndOn() throws Exception {
        newGame();
        step(1);
        musicOn(true);
        // Soft key -6 switches sound; the icon shows frame 1 while it is off.
        key(-6);
        assertEquals(1, game.sound.getFrame());
        musicOn(false);
        key(-6);
        assertEquals(0, game.sound.getFrame());
        musicOn(true);
        tap(game.sound.getX() + 5, game.sound.getY() + 5);
        assertEquals(1, game.sound.getFrame());
        musicOn(false);
        tap(game.sound.getX() + 5, game.sound.getY() + 5);
        musicOn(true);
    }

    @Test
    public void bannersOpenTheirLinks() throws Exception {
        newGame();
        // Key -1 selects the top banner in the game and is expected to pause it.
        key(-1);
        assertTrue(MyGameCanvas.gamePauseB);
        key(-5);
        waitFor("the top banner's link", () -> links.toString().contains(MenuCanvas.addURL));
        // The bottom banner spans y 285 to 320, so y 300 falls inside it.
        tap(120, 300);
        waitFor("the bottom banner's link", () -> links.toString().contains(MenuCanvas.addURL1));
    }

    @Test
    public void backShowsMenuAndPlayStartsAfresh() throws Exception {
        newGame();
        int life = life();
        setLife(life / 2);
        MyGameCanvas.score = 300;
        // Soft key -7 goes back to the menu, where the music is expected to stop.
        key(-7);
        waitFor("the menu", () -> current() == midlet.menuCanvas);
        musicOn(false);
        // The centre lies inside the Play box, x 60 to 180 and y 140 to 180.
        midlet.menuCanvas.pointerPressed(120, 160); //a tap on Play
        waitFor("the game", () -> current() == game);
        assertEquals(0, MyGameCanvas.score);
        assertEquals(life, life());
        game.serviceRepaints();
        // The back icon is 30x30 in the bottom-right corner.
        tap(235, 315); //the back icon
        waitFor("the menu", () -> current() == midlet.menuCanvas);
    }

    @Test
    public void otherScreenSizeShowsMessageAndStops() throws Exception {
        newGame();
        Sprite enemy = enemyAt(100, -40);
        // A size other than 240x320 is expected to stop the game and show a message instead.
        game.sizeChanged(320, 240);
        int x = enemy.getX();
        step(3);
        assertEquals(x, enemy.getX());
        assertEquals(0x191919, pixel(120, 160)); //the message's ground, no game
        game.sizeChanged(240, 320);
        step(1);
        assertEquals(0x4682b4, pixel(120, 200)); //the game's background
    }
}
