/*
 * Names libGDX Interpolation curves for the popups' tweens, as constants only; the private
 * constructor keeps the class from being instantiated.
 */
package tween;

import com.badlogic.gdx.math.Interpolation;

/**
 * Curves of the popups' moves: slow ones enter, fast ones leave.
 */
public final class Easing {
    public static final Interpolation slow = Interpolation.pow2Out;
    public static final Interpolation fast = Interpolation.pow2In;
    public static final Interpolation medium = Interpolation.smooth;
    public static final Interpolation bounce = Interpolation.swingOut;
    public static final Interpolation snap = Interpolation.swingIn;
    /**
     * Aliases, not new curves: easeOut, easeIn and move are the very objects held by slow and
     * fast.
     */
    public static final Interpolation easeOut = slow;
    public static final Interpolation easeIn = fast;
    public static final Interpolation move = fast;

    private Easing() {
    }
}
