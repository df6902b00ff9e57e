package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.e.c_2;

/**
 * Stand-in for Google's mobile ads SDK, not the real library: no ad service is reached.
 */
public final class j {
    private j() {
    }

    /** Initialises the SDK; the stand-in needs no set-up. */
    public static void a(Context context, String applicationId) {
    }

    /** The rewarded video ad. */
    public static c_2 a(Context context) {
        return new c_2();
    }
}
