package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

/**
 * Stand-in for Google Play services' connection result, not the real library: a failed
 * connection, with the screen that resolves it or none.
 */
public class ConnectionResult {
    private final Intent resolution;

    /** A result resolved by starting this Intent, or null when nothing resolves it. */
    public ConnectionResult(Intent resolution) {
        this.resolution = resolution;
    }

    /** Whether the result has a resolution. */
    public boolean N() {
        return resolution != null;
    }

    public void startResolutionForResult(Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        // No resolution check, unlike Play services' version.
        activity.startActivityForResult(resolution, requestCode);
    }
}
