package app.ads;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Callers subclass this to receive the outcome of InterstitialAd.load.
 */
public abstract class LoadCallback extends AdLoadCallback<InterstitialAd> {
}
