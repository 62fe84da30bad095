package com.unity3d.scar.adapter.common;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.Ad;
import ads.AdInfo;
import ads.wrapper.InterstitialAdLoader;
import ads.wrapper.RewardedAdLoader;
import com.google.android.gms.ads.query.QueryInfo;
import sdk.GmaSdkAdapter;

/**
 * The adapter the ads SDK starts. Loads use the query info made for their ad unit at initialize;
 * without it the load reports QUERY_NOT_FOUND_ERROR.
 */
public class GmaAdapter extends BaseScarAdapter {
    private final Map<String, QueryInfo> queryInfos = new ConcurrentHashMap<>();

    public GmaAdapter(AdErrorHandler errorHandler) {
        super(errorHandler);
        this.sdkAdapter = new GmaSdkAdapter(queryInfos);
    }

    @Override
    public void loadInterstitialAd(Context context, AdInfo adInfo, InterstitialAdListener listener) {
        load(new InterstitialAdLoader(context, queryInfos.get(adInfo.getAdUnitId()), adInfo, errorHandler, listener), adInfo);
    }

    @Override
    public void loadRewardedAd(Context context, AdInfo adInfo, RewardedAdListener listener) {
        load(new RewardedAdLoader(context, queryInfos.get(adInfo.getAdUnitId()), adInfo, errorHandler, listener), adInfo);
    }

    private void load(Ad loader, AdInfo adInfo) {
        // Kept under its placement before loading, so show finds it even if the load fails; the
        // listener hears of the load, so no LoadListener is needed.
        ads.put(adInfo.getPlacementId(), loader);
        loader.loadAd(null);
    }
}
