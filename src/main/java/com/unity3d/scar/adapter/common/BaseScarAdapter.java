/*
 * Common base of the ad adapters. It keeps ads by placement id and shows one on the main thread.
 * Initialize and signal requests are passed straight to sdkAdapter, which a subclass must assign
 * before they are called.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.Ad;
import sdk.InitializationListener;
import sdk.SdkAdapter;

public abstract class BaseScarAdapter implements ScarAdapter {
    /**
     * Subclasses hand this handler to their loaders, so load and show errors reach it.
     */
    protected AdErrorHandler errorHandler;

    /**
     * Null here; initialize and getSignals throw NullPointerException until a subclass sets it.
     */
    protected SdkAdapter sdkAdapter;
    /**
     * Keyed by placement id, which is how show looks ads up.
     */
    protected Map<String, Ad> ads = new ConcurrentHashMap<>();
    /**
     * Set to the ad that show was last asked for, before that ad's show actually runs.
     */
    protected Ad shownAd;

    public BaseScarAdapter(AdErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void show(final Activity activity, String adUnitId, String placementId) {
        // ConcurrentHashMap rejects null keys, so a null placementId throws NullPointerException
        // here.
        final Ad ad = ads.get(placementId);

        // An unknown placement reports NO_AD_ERROR through errorHandler and shows nothing.
        if (ad == null) {
            errorHandler.handleError(GmaError.noAd(placementId, adUnitId, "Could not find ad for placement '" + placementId + "'."));
            return;
        }

        shownAd = ad;

        // ad.show runs later on the main looper, so this method returns before the ad appears and
        // may be called from any thread.
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ad.show(activity);
            }
        });
    }

    @Override
    public void initialize(Context context, String[] interstitialAdUnitIds, String[] rewardedAdUnitIds, InitializationListener listener) {
        sdkAdapter.initialize(context, interstitialAdUnitIds, rewardedAdUnitIds, listener);
    }

    @Override
    public void getSignals(Context context, InitializationListener listener) {
        sdkAdapter.getSignals(context, listener);
    }
}
