package com.unity3d.scar.adapter.common;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Events of a rewarded ad, from its load to the reward.
 */
public interface RewardedAdListener {
    void onRewardedAdLoaded();
    void onRewardedAdFailedToLoad(int errorCode);
    void onRewardedAdOpened();
    void onRewardedAdClosed();
    void onUserEarnedReward(RewardItem rewardItem);
    void onRewardedAdFailedToShow(int errorCode);
}
