/*
 * Wraps one looping WAV player for background music, gated by the QuaveTec.isSoundOn flag. The
 * constructor prepares the player only if that flag reads "true" at creation, and play and stop
 * check both the flag and a non-null player, so a failed load leaves them silent. Only BG_SOUND is
 * acted on; MENU_SOUND and other codes do nothing.
 */
package quavetec.resource;

import quavetec.QuaveTec;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class Sound {

    public static final int BG_SOUND = 1;

    public static final int MENU_SOUND = 2;

    private Player gameBGSound;

    public Sound() {
        if (QuaveTec.isSoundOn.equals("true")) {
            loadSound();
        }
    }

    public void play(int play) {
        if (QuaveTec.isSoundOn.equals("true") && gameBGSound != null) {
            switch (play) {
                case BG_SOUND: {
                    playMusic();
                    break;
                }
                default:
                    break;
            }
        }
    }

    public void stop(int stop) {
        if (QuaveTec.isSoundOn.equals("true") && gameBGSound != null) {
            switch (stop) {
                case BG_SOUND: {
                    stopMusic();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /* To Load Sound only once when the object is created */
    private void loadSound() {
        try {
            gameBGSound = Manager.createPlayer(getClass().getResourceAsStream("/res/sounds/helis.wav"), "audio/x-wav");
            System.out.println("Sound Loaded ");
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
        // Load failures are only printed and leave the field null, so this return keeps
        // setLoopCount off a null player.
        if (gameBGSound == null) { //No player, no sound
            return;
        }
        // A loop count of -1 repeats the track until stop is called.
        gameBGSound.setLoopCount(-1);
        try {
            // Realizing and prefetching up front lets start begin sooner; each failure is printed
            // and the next step still runs.
            gameBGSound.realize();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
        try {
            gameBGSound.prefetch();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    private void playMusic() {
        try {
            gameBGSound.start();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    private void stopMusic() {
        try {
            gameBGSound.stop();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

}
