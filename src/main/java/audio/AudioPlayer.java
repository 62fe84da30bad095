package audio;

/**
 * Implemented by the screen that plays the game's sounds.
 */
public interface AudioPlayer {
    void setMusicEnabled(boolean enabled);
}
