package quavetec;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//The menu: the two ad banners and Play
public class MenuCanvas extends Canvas {

    public static Image addImg; //Bottom banner
    public static Image addImg1; //Top banner
    public static Image iFScreen; //Picture in the middle of the result screen
    public static String addURL = "http://localhost/quavetec/ads/top.html"; //Top banner's link
    public static String addURL1 = "http://localhost/quavetec/ads/bottom.html"; //Bottom banner's link
    QuaveTec AppMidlet;
    /**
     * Starts on Play
     */
    int selectedMenu = 1; //0 top banner, 1 Play, 2 bottom banner
    /**
     * Fixed sizes, so the layout ignores the canvas's real size
     */
    int ScreenW = Constants.CANVAS_WIDTH, ScreenH = Constants.CANVAS_HEIGHT;

    MenuCanvas(QuaveTec appMidlet) {
        setFullScreenMode(true);
        AppMidlet = appMidlet;
        try {
            // Banners are 35 high; paint and the tap areas take their bounds from these heights
            addImg = LoadingCanvas.scaleImage(Image.createImage("/res/ads/bottom.png"), ScreenW, 35);
            addImg1 = LoadingCanvas.scaleImage(Image.createImage("/res/ads/top.png"), ScreenW, 35);
            iFScreen = LoadingCanvas.scaleImage(Image.createImage("/res/items/score/result.png"), 200, 100);
        } catch (IOException ex) {
            System.out.println("Exception MenuCanvas " + ex);
        }
    }

    protected void paint(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, ScreenW, ScreenH);
        //Banners where MyGameCanvas draws them, a green line beside the selected one
        g.drawImage(addImg1, 0, 0, Graphics.TOP | Graphics.LEFT);
        // Anchored by its bottom, so it ends at the last row
        g.drawImage(addImg, 0, ScreenH, Graphics.BOTTOM | Graphics.LEFT);
        g.setColor(0, 255, 0);
        if (selectedMenu == 0) {
            g.fillRect(0, addImg1.getHeight(), ScreenW, 2);
        } else if (selectedMenu == 2) {
            // Just above the bottom banner: rows 283 and 284 with a 35-high banner at 320
            g.fillRect(0, ScreenH - addImg.getHeight() - 2, ScreenW, 2);
        } else {
            // The white outline below is drawn over this fill
            g.fillRect(ScreenW / 4, ScreenH / 2 - 20, ScreenW / 2, 40);
        }
        g.setColor(0xffffff);
        g.drawRect(ScreenW / 4, ScreenH / 2 - 20, ScreenW / 2, 40);
        g.drawString("Play", ScreenW / 2, ScreenH / 2 - 8, Graphics.TOP | Graphics.HCENTER);
    }

    protected void keyPressed(int keyCode) {
        if (keyCode == -1) {
            // Adding 2 steps back one without going negative: 0 becomes 2
            selectedMenu = (selectedMenu + 2) % 3;
        } else if (keyCode == -2) {
            // Wraps from 2 to 0
            selectedMenu = (selectedMenu + 1) % 3;
        } else if (keyCode == -5 || keyCode == Canvas.KEY_NUM5) {
            select();
        }
        repaint();
    }

    //On press, so that the release of the game's back icon does not reach the menu's bottom banner
    protected void pointerPressed(int x, int y) {
        if (y < addImg1.getHeight()) {
            selectedMenu = 0;
        } else if (y >= ScreenH - addImg.getHeight()) {
            selectedMenu = 2;
        } else if (x > ScreenW / 4 && x < 3 * ScreenW / 4 && y > ScreenH / 2 - 20 && y < ScreenH / 2 + 20) {
            selectedMenu = 1;
        } else {
            // The Play box test is strict, so a tap on its outline, like any tap outside the
            // areas, does nothing and repaints nothing
            return;
        }
        select();
        repaint();
    }

    //Opens the selected banner's link, or starts a new game
    void select() {
        try {
            if (selectedMenu == 0) {
                AppMidlet.platformRequest(addURL);
            } else if (selectedMenu == 2) {
                AppMidlet.platformRequest(addURL1);
            } else {
                // The catch also takes ConnectionNotFoundException, which platformRequest throws
                // when the phone cannot open a link
                AppMidlet.StartGame();
            }
        } catch (Exception e) {
            System.out.println("Exception MenuCanvas select " + e);
        }
    }
}
