package com.google.android.gms.ads.e;

/**
 * Stand-in for Google's mobile ads SDK, not the real library: the listener of a rewarded video
 * ad.
 */
public interface d_2 {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoAdClosed();

    void onRewarded(b_2 rewardItem);

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoCompleted();
}
