/*
 * Supplies a java.util.Random per thread, created on first use in that thread, so threads never
 * share one generator's state.
 */
package util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomImpl extends PlatformRandom {
    // each thread gets its own Random instance
    private final ThreadLocal<Random> implStorage = new ThreadLocal<Random>() {
        @Override
        protected Random initialValue() {
            return new Random();
        }
    };

    @Override
    public Random getImpl() {
        Random random = implStorage.get();
        // initialValue never returns null, so this check passes; if the value were null, it would
        // throw with the given text.
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
