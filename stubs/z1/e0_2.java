// Stand-in for the ad SDK's flags: each holds a fixed value, and both flags InterstitialAd.load
// reads are off, so the load runs inline.
package z1;

public final class e0_2 {
    public static final e0_2 i = new e0_2(Boolean.FALSE);

    private final Object value;

    e0_2(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
