// Stand-in for the ad SDK's RewardedAdLoadCallback: the outcome of RewardedAd.loadAd.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
