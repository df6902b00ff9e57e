/*
 * Adapts a listener-driven rewarded-video object to the RewardedAds base. The constructor passes
 * the activity and ad id to j.a, takes mRewardedVideoAd from j.a(activity), and registers a
 * listener whose callbacks update two flags and forward to the base hooks. The loading flag tells
 * the close callback whether a request is already pending, and the rewarded flag tells it whether
 * the showing ended in a reward or a cancel.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e.b_2;
import com.google.android.gms.ads.e.c_2;
import com.google.android.gms.ads.j;

public class AdmobRewardedAds extends RewardedAds {

    private static final String TAG = "AdmobRewardedAds";

    private String adsId;
    private d_2 request;
    private c_2 mRewardedVideoAd;
    /**
     * Set by load() and cleared only in onRewardedVideoAdLoaded, so a failed load leaves it true.
     */
    private boolean loading = false;
    private boolean rewarded = false;

    public AdmobRewardedAds(final Activity activity, String adsId, d_2 request) {
        super(activity);
        this.adsId = adsId;
        j.a(activity, adsId);
        this.request = request;
        mRewardedVideoAd = j.a(activity);
        mRewardedVideoAd.a(new com.google.android.gms.ads.e.d_2() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.d(TAG, "loaded");
                loading = false;
                onLoaded();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                // Reset on every open so a reward from an earlier showing cannot mark this one as
                // rewarded.
                rewarded = false;
            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Closing without the reward is a cancel. Reloads after closing only when no load
                // is in flight; the reward or cancel path may already have called load(), and this
                // flag stops a second request.
                if (!rewarded) {
                    onCanceled();
                }
                if (autoLoad && !loading) {
                    load();
                }
            }

            @Override
            public void onRewarded(b_2 rewardItem) {
                // Set before the base hook runs so the later close callback skips onCanceled. With
                // autoLoad on, that hook also calls load(), which sets loading, so the close
                // handler does not load again.
                rewarded = true;
                AdmobRewardedAds.this.onRewarded();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                Log.d(TAG, "failed");
                onFailed();
            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });
    }

    @Override
    public boolean isLoaded() {
        return mRewardedVideoAd.y();
    }

    @Override
    public void load() {
        Log.d(TAG, "load");
        // Raised before the request goes out so a close callback arriving meanwhile sees a load in
        // flight.
        loading = true;
        mRewardedVideoAd.a(adsId, request);
    }

    @Override
    public void show() {
        // Does nothing when y() returns false, and no callback fires for a skipped show.
        if (mRewardedVideoAd.y()) {
            Log.d(TAG, "show");
            mRewardedVideoAd.N();
        }
    }
}
