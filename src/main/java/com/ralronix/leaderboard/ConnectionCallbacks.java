/*
 * Passes GoogleApiClient connection events to a LeaderboardManager: on connect it reports the
 * sign-in to the listener and replays a leaderboard request that was stored while waiting.
 */
package com.ralronix.leaderboard;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

class ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
	final LeaderboardManager owner;

	ConnectionCallbacks (LeaderboardManager owner) {
		this.owner = owner;
	}

	@Override
	public void onConnected(Bundle bundle) {
		Log.d("Leaderboard", "onConnected " + bundle);
		Log.d("Leaderboard", "google play logged in!!");

		owner.listener.onSignIn();

		// Clearing the flag first means a later onConnected does not reopen the same leaderboard.
		if (owner.pendingAction.equals("leaderboard")) {
			owner.pendingAction = "";
			// The stored score is uploaded here, after uploadScore had dropped it because
			// client.c() was false.
			owner.showLeaderboard(owner.pendingLeaderboardId, owner.pendingScore);
		}
	}

	@Override
	public void onConnectionSuspended(int cause) {
		Log.d("Leaderboard", "onConnectionSuspended " + cause);
	}
}
