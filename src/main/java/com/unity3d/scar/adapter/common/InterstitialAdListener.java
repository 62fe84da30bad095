package com.unity3d.scar.adapter.common;

/**
 * Events of an interstitial ad.
 */
public interface InterstitialAdListener {
    void onAdLoaded();
    void onAdFailedToLoad(int errorCode);
    void onAdClicked();
    void onAdClosed();
    void onAdOpened();
}
