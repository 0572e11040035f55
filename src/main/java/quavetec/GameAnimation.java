package quavetec;

import java.util.TimerTask;

//Repaints the game canvas on every tick, the game moves on in paint
public class GameAnimation extends TimerTask {

    MyGameCanvas GC; // instance of the MyGameCanvas

    public GameAnimation(MyGameCanvas GC) {
        this.GC = GC;
    }

    /**
     * Only asks for a paint; each game step runs in paint, off this timer thread
     */
    public void run() {
        GC.repaint();
    }
}
