/*
 * Stand-in for MicroEmulator 2.0.4's WAV player, which closes itself on every stop, so that a
 * sound once stopped (sound off, pause, back, stage clear) never plays again. This one plays
 * through a Java Sound Clip that stop only halts. Manager.createPlayer makes it; it must come
 * ahead of microemulator.jar on the classpath (see README).
 */
package javax.microedition.media;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

class SampledAudioPlayer implements Player {

    private Clip clip; //null when the sound could not be opened
    private String type;
    private int loopCount = 1; //times to play, -1 for ever

    public boolean open(InputStream stream, String type) {
        this.type = type;
        try {
            clip = AudioSystem.getClip();
            clip.open(AudioSystem.getAudioInputStream(new BufferedInputStream(stream)));
            return true;
        } catch (IOException | LineUnavailableException | UnsupportedAudioFileException e) {
            e.printStackTrace();
            clip = null;
            return false;
        }
    }

    public void setLoopCount(int count) {
        // 0 is taken and plays for ever, as loop(-1) is continuous; MIDP throws
        // IllegalArgumentException
        loopCount = count;
    }

    //Plays on from where it stopped
    public void start() {
        if (clip != null && !clip.isRunning()) {
            clip.loop(loopCount == -1 ? Clip.LOOP_CONTINUOUSLY : loopCount - 1);
        }
    }

    public void stop() {
        if (clip != null) {
            clip.stop();
        }
    }

    public void close() {
        if (clip != null) {
            clip.close();
        }
    }

    /**
     * Reads PREFETCHED once opened; a MIDP Player starts UNREALIZED
     */
    public int getState() {
        if (clip == null || !clip.isOpen()) {
            return CLOSED;
        }
        return clip.isRunning() ? STARTED : PREFETCHED;
    }

    //The sound is read whole when opened
    public void realize() {
    }

    public void prefetch() {
    }

    public void deallocate() {
    }

    public long setMediaTime(long now) {
        if (clip != null) {
            clip.setMicrosecondPosition(now);
        }
        return getMediaTime();
    }

    public long getMediaTime() {
        return clip == null ? TIME_UNKNOWN : clip.getMicrosecondPosition();
    }

    public long getDuration() {
        return clip == null ? TIME_UNKNOWN : clip.getMicrosecondLength();
    }

    public String getContentType() {
        return type;
    }

    //No events are sent: nothing in QuaveTec listens
    public void addPlayerListener(PlayerListener playerListener) {
    }

    public void removePlayerListener(PlayerListener playerListener) {
    }

    public Control[] getControls() {
        return new Control[0];
    }

    public Control getControl(String controlType) {
        return null;
    }
}
