package com.google.android.gms.ads.e;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google's mobile ads SDK, not the real library: a rewarded video ad that loads and
 * plays without an ad service. As with the real one, its callbacks are posted to the main thread.
 */
public class c_2 {
    /** The error code of a request the service cannot serve, such as one without an ad unit id. */
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private d_2 listener;
    private boolean loaded;
    private boolean closedEarly;

    public void a(d_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the ad unit; an empty ad unit id fails. */
    public void a(String adUnitId, com.google.android.gms.ads.d_2 request) {
        mainThread.post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onRewardedVideoAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                return;
            }
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    /** Whether an ad is loaded. */
    public boolean y() {
        return loaded;
    }

    /** Stands for the user closing the ad that N() plays before its end; called only by tests. */
    public void closeBeforeReward() {
        closedEarly = true;
    }

    /** Plays the loaded ad through to its reward unless it is closed first, using it up; does nothing without one. */
    public void N() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainThread.post(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            if (!closedEarly) {
                listener.onRewardedVideoCompleted();
                listener.onRewarded(new b_2());
            }
            closedEarly = false;
            listener.onRewardedVideoAdClosed();
        });
    }
}
