/*
 * Entry point for loading an interstitial ad. load checks its arguments and thread, calls
 * v_2.a(context), then either hands an AdLoadTask to p7.b or runs the same x2_2 load at once,
 * depending on two flags. Subclasses supply show, immersive mode and the full-screen callback.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.common.internal.Preconditions;

import z1.e0_2;
import z1.p7;
import z1.v_2;
import z1.x2_2;

public abstract class InterstitialAd {
    public static void load(final Context context, final String adUnitId,
                            final AdRequest adRequest, final LoadCallback loadCallback) {

        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
        Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        // Every argument must be non-null and the call must come from the main thread;
        // Preconditions throws otherwise, before any loading starts.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        v_2.a(context);
        // Both flags must be true for the load to be handed off; if either is false, the load runs
        // inline below.
        if ((Boolean) e0_2.i.e() && (Boolean) c1.v_2.c().b(v_2.J9)) {
            p7.b.execute(new AdLoadTask(context, adUnitId, adRequest, loadCallback));
            return;
        }
        new x2_2(context, adUnitId).e(adRequest.a(), loadCallback);
    }

    public abstract void show(Activity activity);
    public abstract void setImmersiveMode(boolean immersiveModeEnabled);
    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);
}
