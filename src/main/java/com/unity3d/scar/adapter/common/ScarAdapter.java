/*
 * The contract an ad adapter offers: it is initialized with ad unit ids, fetches signals, loads
 * interstitial or rewarded ads per AdInfo, and then shows them by placement.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import ads.AdInfo;
import sdk.InitializationListener;

/**
 * Only show takes an Activity; every other method takes a Context.
 */
public interface ScarAdapter {
    void initialize(Context context, String[] interstitialAdUnitIds, String[] rewardedAdUnitIds, InitializationListener listener);
    void getSignals(Context context, InitializationListener listener);
    void loadInterstitialAd(Context context, AdInfo adInfo, InterstitialAdListener listener);
    void loadRewardedAd(Context context, AdInfo adInfo, RewardedAdListener listener);
    /**
     * BaseScarAdapter finds the ad by placementId alone; adUnitId goes only into its error.
     */
    void show(Activity activity, String adUnitId, String placementId);
}
