package quavetec;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

//The loading screen, shown while the pictures load
public class LoadingCanvas extends Canvas {

    /**
     * Scaled to 60 x 30, so each frame is 30 x 30
     */
    public static Image pause; //Pause button, two frames side by side: frame 0 play, frame 1 pause
    public static Image back; //Back icon, bottom right
    public static Sprite pauseSprite; //Made and moved by MyGameCanvas

    LoadingCanvas() {
        setFullScreenMode(true);
        try {
            pause = scaleImage(Image.createImage("/res/items/buttons/pause.png"), 60, 30);
            back = scaleImage(Image.createImage("/res/items/buttons/back.png"), 30, 30);
        } catch (IOException ex) {
            // On failure pause and back stay null
            System.out.println("Exception LoadingCanvas " + ex);
        }
    }

    protected void paint(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xffffff);
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
    }

    //Source resized to width x height, taking the nearest pixel, alpha kept
    public static Image scaleImage(Image source, int width, int height) {
        int sourceW = source.getWidth(), sourceH = source.getHeight();
        int[] sourcePixels = new int[sourceW * sourceH];
        source.getRGB(sourcePixels, 0, sourceW, 0, 0, sourceW, sourceH);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Nearest pixel: a 120-wide source made 60 wide reads column x * 120 / 60, so x =
                // 7 reads 14; x < width keeps the read inside the source
                pixels[y * width + x] = sourcePixels[(y * sourceH / height) * sourceW + x * sourceW / width];
            }
        }
        // true keeps each pixel's alpha, so see-through parts stay see-through
        return Image.createRGBImage(pixels, width, height, true);
    }
}
