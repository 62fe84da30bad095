/*
 * A random source whose Default object delegates each nextInt to a platform implementation chosen
 * once.
 */
package util.random;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import platform.PlatformDefaults;

public abstract class RandomBase {
    /**
     * Picked once at class initialization from PlatformDefaults and shared by every caller through
     * Default.
     */
    private static final RandomBase implementation = PlatformDefaults.implementations.defaultRandom();
    public static final Default Default = new Default(null);

    public static final RandomBase getImplementation() {
        return implementation;
    }

    public abstract int nextInt();

    public static final class Default extends RandomBase implements Serializable {
        private Default() {
        }

        /**
         * The marker argument is ignored; this constructor only lets outside code reach the
         * private one.
         */
        public Default(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public int nextInt() {
            return RandomBase.getImplementation().nextInt();
        }
    }
}
