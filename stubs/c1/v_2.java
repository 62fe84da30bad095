// Stand-in for the ad SDK's flag store.
package c1;

import z1.e0_2;

public final class v_2 {
    private static final v_2 INSTANCE = new v_2();

    public static v_2 c() {
        return INSTANCE;
    }

    public Object b(e0_2 flag) {
        return flag.e();
    }
}
