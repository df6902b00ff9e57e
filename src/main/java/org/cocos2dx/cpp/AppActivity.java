package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.d_2;
import com.ralronix.leaderboard.LeaderboardManager;

/**
 * The app's start: creates the leaderboard manager and the rewarded ads and sets them going. The
 * game engine's own activity is not rebuilt; the game calls the two parts through these fields
 * and is told of their events where they are logged.
 */
public class AppActivity extends Activity implements LeaderboardManager.Listener, RewardedAds.Callback {
    private static final String TAG = "AppActivity";
    /** The ads SDK's test ad unit for rewarded video. */
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";

    LeaderboardManager leaderboardManager;
    RewardedAds rewardedAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is both context and listener, so sign-in events arrive in the methods
        // below.
        leaderboardManager = new LeaderboardManager(this, this);
        leaderboardManager.connect();

        rewardedAds = new AdmobRewardedAds(this, AD_UNIT_ID, new d_2());
        rewardedAds.setCallback(this);
        // The tests expect auto-load to request the first ad at once and exactly one more after
        // each ad shown, rewarded or not, and no retry after a failed load.
        rewardedAds.setAutoLoad(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The leaderboard manager sees every result first; only a result it does not claim reaches
        // the Activity's own handling, so its request code must not be reused elsewhere.
        if (!leaderboardManager.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSignIn() {
        Log.d(TAG, "onSignIn");
    }

    @Override
    public void onSignInCanceled() {
        Log.d(TAG, "onSignInCanceled");
    }

    @Override
    public void onSignOut() {
        Log.d(TAG, "onSignOut");
    }

    @Override
    public void onRewarded() {
        Log.d(TAG, "onRewarded");
    }

    @Override
    public void onFailed() {
        Log.d(TAG, "onFailed");
    }

    @Override
    public void onLoaded() {
        Log.d(TAG, "onLoaded");
    }

    @Override
    public void onCanceled() {
        Log.d(TAG, "onCanceled");
    }
}
