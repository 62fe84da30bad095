/*
 * Loads and shows one rewarded ad for one AdInfo. The constructor builds the RewardedAd and a
 * wrapper that joins it to the caller's listener. loadAdRequest starts the load through the
 * wrapper's load callback, and show displays the ad only once it is loaded.
 */
package ads.wrapper;

import android.app.Activity;
import android.content.Context;

import ads.AdInfo;
import adapter.LoadListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.scar.adapter.common.AdErrorHandler;
import com.unity3d.scar.adapter.common.RewardedAdListener;

/**
 * Wraps one RewardedAd whose ad unit id is taken from the metadata at construction.
 */
public class RewardedAdLoader extends AdLoader {

    private RewardedAd rewardedAd;
    private RewardedAdWrapper listenerWrapper;

    public RewardedAdLoader(Context context, QueryInfo queryInfo, AdInfo adInfo, AdErrorHandler errorHandler, RewardedAdListener adCallback) {
        super(context, adInfo, queryInfo, errorHandler);
        this.rewardedAd = new RewardedAd(this.context, this.adInfo.getAdUnitId());
        // The same wrapper supplies both the load callback used in loadAdRequest and the rewarded
        // callback used in show.
        this.listenerWrapper = new RewardedAdWrapper(this.rewardedAd, adCallback);
    }

    @Override
    public void show(Activity activity) {
        // Showing before the load has completed leaves the ad untouched and reports
        // AD_NOT_LOADED_ERROR for this placement instead.
        if (rewardedAd.isLoaded()) {
            rewardedAd.show(activity, listenerWrapper.getRewardedCallback());
        } else errorHandler.handleError(com.unity3d.scar.adapter.common.GmaError.adNotLoaded(this.adInfo));
    }

    @Override
    public void loadAdRequest(LoadListener callback, AdRequest adRequest) {
        // The callback is set before loadAd is called, so it is in place before any load result
        // can arrive.
        listenerWrapper.setCallback(callback);
        rewardedAd.loadAd(adRequest, listenerWrapper.getLoadCallback());
    }
}
