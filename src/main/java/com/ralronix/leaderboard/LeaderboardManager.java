/*
 * Drives a GoogleApiClient for showing leaderboards and submitting scores from one Activity, and
 * reports sign-in, cancel and sign-out to a Listener. ConnectionCallbacks and
 * ConnectionFailedListener read and write its package-private fields. A showLeaderboard call made
 * while client.c() is false stores its arguments and calls connect(), and ConnectionCallbacks
 * replays it. The host Activity has to forward its results to onActivityResult.
 */
package com.ralronix.leaderboard;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

public class LeaderboardManager {
	/**
	 * One request code serves both the sign-in resolution and the leaderboard screen;
	 * onActivityResult tells a cancel apart by whether the client is connected.
	 */
	final static int RC_UNUSED = 1154;

	public interface Listener {
		void onSignIn();
		void onSignInCanceled();
		void onSignOut();
	}

	Listener listener;
	Activity activity;
	private GoogleApiClient client;

	/**
	 * Starts as "" rather than null, so ConnectionCallbacks can call equals on it directly.
	 */
	String pendingAction = "";
	String pendingLeaderboardId;
	int pendingScore;

	/**
	 * Field initializers run before the constructor body, so both objects exist when createClient
	 * registers them.
	 */
	private GoogleApiClient.OnConnectionFailedListener connectionFailedListener = new ConnectionFailedListener(this);
	private GoogleApiClient.ConnectionCallbacks connectionCallbacks = new ConnectionCallbacks(this);

	public LeaderboardManager(Activity activity, Listener listener) {
		this.activity = activity;
		this.listener = listener;

		createClient();
	}

	private void createClient() {
		Log.d("Leaderboard", "createClient ");

		GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
		builder.a(Games.f);
		builder.a(Games.d);
		builder.a(49);

		client = builder.build();
		client.a(connectionCallbacks);
		client.a(connectionFailedListener);
	}

	public void connect() {
		client.a();
	}

	public void showLeaderboard(String leaderboardId, int score) {
		// A score of 0 is never submitted.
		if (score != 0) {
			uploadScore(leaderboardId, score);
		}

		Log.d("Leaderboard", "showLeaderBoard");

		if (client.c()) {
			activity.startActivityForResult(Games.m.a(client, leaderboardId), RC_UNUSED);
		} else {
			Log.d("Leaderboard", "open login dialog");

			// Only one request is kept; a second call before connecting overwrites the first.
			pendingAction = "leaderboard";
			pendingLeaderboardId = leaderboardId;
			pendingScore = score;

			connect();
		}
	}

	/**
	 * Returns true for every result carrying RC_UNUSED, even unrecognised codes, so the caller can
	 * skip its own handling.
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == RC_UNUSED) {
			if (resultCode == Activity.RESULT_OK) {
				Log.d("Leaderboard", "result ok, reconnect");
				client.a();
			} else if (resultCode == Activity.RESULT_CANCELED && !client.c()) {
				Log.d("Leaderboard", "canceled, user deny to login");
				listener.onSignInCanceled();
			} else if (resultCode == 10001) {
				// Makes the same two calls as signOut, but without its c() check.
				client.b();
				listener.onSignOut();
			} else {
				Log.d("Leaderboard", "result not ok =" + resultCode);
			}

			return true;
		}

		return false;
	}

	public void signOut() {
		// The listener hears onSignOut on every call, whether or not b() ran.
		if (client.c()) {
			client.b();
		}

		listener.onSignOut();
	}

	public void uploadScore(String leaderboardId, int score) {
		if (score == 0) {
			Log.d("Leaderboard", "score 0, no need to upload");
			return;
		}

		Log.d("Leaderboard", "uploadScore = " + score);

		if (client.c()) {
			Games.m.a(client, leaderboardId, score);
		} else {
			// The score is dropped here, not queued for later.
			Log.d("Leaderboard", "not connected, cancel upload");
		}
	}
}
