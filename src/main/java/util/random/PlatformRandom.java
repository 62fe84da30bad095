package util.random;

import java.util.Random;

/**
 * A RandomBase that draws from a java.util.Random supplied by the subclass.
 */
public abstract class PlatformRandom extends RandomBase {
    public abstract Random getImpl();

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }
}
