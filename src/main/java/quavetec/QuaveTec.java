package quavetec;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

//The MIDlet: the start of the game
public class QuaveTec extends MIDlet {

    public static String isSoundOn = "true"; //Sound loads and plays only then
    Display display;
    MenuCanvas menuCanvas;
    MyGameCanvas gameCanvas;

    public void startApp() {
        // startApp runs again on every resume from pause; the screens are built only on the first
        // start
        if (gameCanvas == null) {
            display = Display.getDisplay(this);
            // Set first, so it is up while the canvases below are built
            display.setCurrent(new LoadingCanvas());
            menuCanvas = new MenuCanvas(this);
            gameCanvas = new MyGameCanvas(this);
            gameCanvas.setScore(); //The best score kept in the record store
            StartMenuScreen();
        }
    }

    //Shows the menu
    public void StartMenuScreen() {
        display.setCurrent(menuCanvas);
    }

    //Starts a new game from the menu
    void StartGame() {
        // Resets the game before it is shown, so each Play starts afresh
        gameCanvas.setInitials();
        display.setCurrent(gameCanvas);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
}
