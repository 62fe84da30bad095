package app.ads;

import z0.d_2;

/**
 * Callers subclass this to receive the outcome of InterstitialAd2.load.
 */
public abstract class LoadCallback extends d_2<InterstitialAd2> {
}
