package com.google.android.gms.common.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' API client, not the real library: the sign-in service and
 * the games server are not rebuilt. The player starts signed out, and the app's own storage keeps
 * whether the player has signed in.
 */
public class GoogleApiClient {
    /** The Intent of the stand-in's sign-in screen. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.games.SIGN_IN";

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Adds an API or a scope; the stand-in serves the games API alone. */
        public Builder a(String apiOrScope) {
            return this;
        }

        /** Sets where popups show; the stand-in shows none. */
        public Builder a(int gravity) {
            return this;
        }

        /**
         * Unlike Play services, this builds even when no API was added; the real builder throws.
         */
        public GoogleApiClient build() {
            return new GoogleApiClient(context);
        }
    }

    private final Context context;
    private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
    private boolean connected;

    GoogleApiClient(Context context) {
        this.context = context;
    }

    public void a(ConnectionCallbacks callbacks) {
        connectionCallbacks.add(callbacks);
    }

    public void a(OnConnectionFailedListener listener) {
        failedListeners.add(listener);
    }

    /** Connects when a player is signed in; otherwise each failed listener gets the sign-in screen. */
    public void a() {
        // Listeners are called before a() returns, unlike Play services, whose connect reports
        // later.
        if (!prefs(context).getBoolean("signedIn", false)) {
            for (OnConnectionFailedListener listener : failedListeners) {
                listener.onConnectionFailed(new ConnectionResult(new Intent(ACTION_SIGN_IN)));
            }
            return;
        }
        connected = true;
        for (ConnectionCallbacks callbacks : connectionCallbacks) {
            callbacks.onConnected(null);
        }
    }

    public void b() {
        connected = false;
    }

    public boolean c() {
        return connected;
    }

    public Context getContext() {
        return context;
    }

    /** Stands for the player signing in on the sign-in screen; called only by tests and runs. */
    public static void signInPlayer(Context context) {
        prefs(context).edit().putBoolean("signedIn", true).apply();
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("play-games-stand-in", Context.MODE_PRIVATE);
    }
}
