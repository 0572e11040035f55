package quavetec;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//The full-screen ad, shown after a stage clear and at game over
public class FullScreenAd {

    /**
     * Cleared by close, so each ad shows once for each LoadImages
     */
    public static Image addImg; //The ad, null when there is none
    String addURL = "http://localhost/quavetec/ads/fullscreen.html"; //The ad's link
    QuaveTec AppMidlet;

    public FullScreenAd(QuaveTec appMidlet) {
        AppMidlet = appMidlet;
    }

    //Loads the ad scaled to the screen
    public void LoadImages(int width, int height) {
        try {
            addImg = LoadingCanvas.scaleImage(Image.createImage("/res/ads/fullscreen.png"), width, height);
        } catch (IOException ex) {
            System.out.println("Exception LoadImages--FullScreenAd " + ex);
        }
    }

    public void DrawFullScreenAd(Graphics g) {
        // Copied once, so the check and both draws use the same picture even if close clears
        // addImg meanwhile
        Image ad = addImg;
        if (ad != null) {
            g.drawImage(ad, 0, 0, Graphics.TOP | Graphics.LEFT);
            // The hint sits 40 pixels above the ad's bottom, at 280 on a 320-high ad
            g.drawString("5: open the ad, any key: go on", ad.getWidth() / 2, ad.getHeight() - 40, Graphics.TOP | Graphics.HCENTER);
        }
    }

    //OK or 5 opens the ad's link; then, and on any other key, the ad closes
    public void keyPressed(int keyCode) {
        if (keyCode == -5 || keyCode == Canvas.KEY_NUM5) {
            openURL();
        }
        close();
    }

    //A tap on the picture opens the ad's link, then the ad closes
    public void pointerReleased(int x, int y) {
        // Only the right and bottom edges are checked, as the ad is drawn from 0,0; any tap still
        // closes it
        if (addImg != null && x < addImg.getWidth() && y < addImg.getHeight()) {
            openURL();
        }
        close();
    }

    void openURL() {
        try {
            AppMidlet.platformRequest(addURL);
        } catch (Exception e) {
            System.out.println("Exception FullScreenAd openURL " + e);
        }
    }

    //A closed ad is spent: play goes on, or the result screen follows a game over
    void close() {
        addImg = null;
        MyGameCanvas.CurrentScreen = MyGameCanvas.GScreen;
        MyGameCanvas.gameBeginB = true;
    }
}
