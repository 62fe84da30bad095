// Stand-in for the ad SDK's flag registry.
package z1;

import android.content.Context;

public final class v_2 {
    public static final e0_2 J9 = new e0_2(Boolean.FALSE);

    private v_2() {
    }

    /** The flags are fixed here, so there is nothing to set up for the app. */
    public static void a(Context context) {
    }
}
