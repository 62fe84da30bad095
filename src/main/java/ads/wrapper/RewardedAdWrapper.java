/*
 * Adapts GMA rewarded-ad events to the adapter's RewardedAdListener through two fixed callback
 * objects. One covers the load phase; the other covers the show phase (open, close, reward and
 * failure to show). A caller fetches them with getLoadCallback and getRewardedCallback and hands
 * them to the RewardedAd. setCallback adds an optional LoadListener that hears only of a
 * successful load.
 */
package ads.wrapper;

import adapter.LoadListener;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.scar.adapter.common.RewardedAdListener;

public class RewardedAdWrapper {

    private RewardedAdListener adapterHandler;

    private LoadListener callback;

    /**
     * Show-phase events are forwarded one-to-one, with the RewardItem and error code passed on
     * unchanged.
     */
    private RewardedAdCallback rewardedCallback = new RewardedAdCallback() {
        @Override
        public void onRewardedAdOpened() {
            adapterHandler.onRewardedAdOpened();
        }

        @Override
        public void onRewardedAdClosed() {
            adapterHandler.onRewardedAdClosed();
        }

        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            adapterHandler.onUserEarnedReward(rewardItem);
        }

        @Override
        public void onRewardedAdFailedToShow(int errorCode) {
            adapterHandler.onRewardedAdFailedToShow(errorCode);
        }
    };

    /**
     * On success the adapter handler is told first, then the LoadListener if one is set. A failure
     * code reaches only the adapter handler.
     */
    private RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onRewardedAdLoaded() {
            adapterHandler.onRewardedAdLoaded();
            if (callback !=null){
                callback.onAdLoaded();
            }
        }

        @Override
        public void onRewardedAdFailedToLoad(int errorCode) {
            adapterHandler.onRewardedAdFailedToLoad(errorCode);
        }
    };

    private RewardedAd rewardedAd;

    public RewardedAdWrapper(RewardedAd rewardedAd, RewardedAdListener adapterHandler) {
        this.rewardedAd = rewardedAd;
        this.adapterHandler = adapterHandler;
    }

    public RewardedAdCallback getRewardedCallback() {
        return rewardedCallback;
    }

    /**
     * Returns the same instance on every call, so the LoadListener notified is whichever was last
     * passed to setCallback before the load completes.
     */
    public RewardedAdLoadCallback getLoadCallback() {
        return loadCallback;
    }

    public void setCallback(LoadListener callback) {
        this.callback = callback;
    }
}
