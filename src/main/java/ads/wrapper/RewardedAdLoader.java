package ads.wrapper;

import android.app.Activity;
import android.content.Context;

import ads.AdInfo;
import adapter.LoadListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.h_2;

/**
 * Wraps one RewardedAd whose ad unit id is taken from the metadata at construction.
 */
public class RewardedAdLoader extends AdLoader {

    private RewardedAd rewardedAd;
    private RewardedAdWrapper listenerWrapper;

    public RewardedAdLoader(Context context, QueryInfo queryInfo, AdInfo listener, d_2 errorHandler, h_2 adCallback) {
        super(context, listener, queryInfo, errorHandler);
        this.rewardedAd = new RewardedAd(this.context, this.listener.getAdUnitId());
        this.listenerWrapper = new RewardedAdWrapper(this.rewardedAd, adCallback);
    }

    @Override
    public void show(Activity activity) {
        if (rewardedAd.isLoaded()) {
            rewardedAd.show(activity, listenerWrapper.getRewardedCallback());
        } else errorHandler.handleError(com.unity3d.scar.adapter.common.b_2.a(this.listener));
    }

    @Override
    public void loadAdRequest(LoadListener callback, AdRequest adRequest) {
        listenerWrapper.setCallback(callback);
        rewardedAd.loadAd(adRequest, listenerWrapper.getLoadCallback());
    }
}
