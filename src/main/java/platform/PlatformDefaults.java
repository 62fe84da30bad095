package platform;

import util.random.RandomBase;
import util.random.ThreadLocalRandomImpl;

/**
 * The implementations this platform supplies by default.
 */
public class PlatformDefaults {
    public static final PlatformDefaults implementations = new PlatformDefaults();

    /** A random source that keeps one java.util.Random per thread. */
    public RandomBase defaultRandom() {
        return new ThreadLocalRandomImpl();
    }
}
