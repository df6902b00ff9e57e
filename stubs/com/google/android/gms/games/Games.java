package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play Games, not the real library: the games API, its scope, and
 * leaderboards that keep each one's best submitted score in the app's own storage.
 */
public final class Games {
    public static final String f = "games";
    public static final String d = "https://www.googleapis.com/auth/games";
    public static final Leaderboards m = new Leaderboards();

    private Games() {
    }

    public static final class Leaderboards {
        /** The Intent of a leaderboard's screen. */
        public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";

        private Leaderboards() {
        }

        /** The Intent of the leaderboard's screen, carrying its id and its best score if it has one. */
        public Intent a(GoogleApiClient client, String leaderboardId) {
            Intent screen = new Intent(ACTION_SHOW_LEADERBOARD).putExtra("leaderboardId", leaderboardId);
            SharedPreferences scores = scores(client);
            if (scores.contains(leaderboardId)) {
                screen.putExtra("score", scores.getLong(leaderboardId, 0L));
            }
            return screen;
        }

        /** Submits a score; the leaderboard keeps the best one. */
        public void a(GoogleApiClient client, String leaderboardId, long score) {
            SharedPreferences scores = scores(client);
            if (score > scores.getLong(leaderboardId, Long.MIN_VALUE)) {
                scores.edit().putLong(leaderboardId, score).apply();
            }
        }

        /**
         * Scores stay in this app's SharedPreferences, unlike Play Games, which submits them to
         * its servers.
         */
        private static SharedPreferences scores(GoogleApiClient client) {
            return client.getContext().getSharedPreferences("play-games-leaderboards", Context.MODE_PRIVATE);
        }
    }
}
