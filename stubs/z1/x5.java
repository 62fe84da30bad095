// Stand-in for the ad SDK's error reporter: prints what it is given.
package z1;

import android.content.Context;

public final class x5 {
    private static final x5 INSTANCE = new x5();

    public static x5 b(Context context) {
        return INSTANCE;
    }

    public void a(Throwable error, String tag) {
        System.err.println(tag + ": " + error);
    }
}
