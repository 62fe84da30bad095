/*
 * Captures the four arguments of an interstitial load so the call can be handed off and run later.
 * run repeats the direct-load path of InterstitialAd.load. It passes any IllegalStateException,
 * tagged "InterstitialAd.load", to x5.b(context).a instead of letting it escape.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import z1.x2_2;
import z1.x5;

/**
 * Holds the four InterstitialAd.load arguments so the same load can run later on an executor.
 */
public final class AdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final LoadCallback callback;

    public AdLoadTask(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            new x2_2(context, adUnitId).e(request.a(), callback);
        } catch (IllegalStateException e) {
            x5.b(context).a(e, "InterstitialAd.load");
        }
    }
}
