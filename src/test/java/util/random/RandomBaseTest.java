/*
 * Checks that RandomBase.Default draws from a Random held per thread: seeding this thread's
 * generator fixes Default's next value, and a second thread gets another generator instance.
 */
package util.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class RandomBaseTest {

    @Test
    public void defaultDrawsFromThisThreadsRandom() throws InterruptedException {
        // The cast throws ClassCastException unless the installed implementation is a
        // ThreadLocalRandomImpl.
        ThreadLocalRandomImpl impl = (ThreadLocalRandomImpl) RandomBase.getImplementation();
        impl.getImpl().setSeed(42);

        // A new Random seeded with 42 yields the same first nextInt, so equality shows Default
        // used this thread's seeded generator.
        assertEquals(new Random(42).nextInt(), RandomBase.Default.nextInt());

        AtomicReference<Random> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(impl.getImpl()));
        thread.start();
        // Joining before the read ensures the other thread has stored its generator.
        thread.join();
        assertNotSame(impl.getImpl(), other.get());
    }
}
