package audio;

import com.badlogic.gdx.utils.Disposable;

/**
 * A sound that can be played, looped and stopped.
 */
public interface SoundInstance extends Disposable {
    void stop();
    /**
     * Each play call returns a long value chosen by the implementation.
     */
    long play(float volume);
    long playWithPitch(float volume, float pitch, float pan);
    long loop(float volume, float pitch, float pan);
}
