/*
 * Handles a failed GoogleApiClient connection for a LeaderboardManager by starting the result's
 * resolution from the manager's activity when result.N() is true, and otherwise only logging.
 */
package com.ralronix.leaderboard;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {

	final LeaderboardManager owner;

	ConnectionFailedListener(LeaderboardManager owner) {
		this.owner = owner;
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		Log.d("Leaderboard", "onConnectionFailed " + result);

		if (result.N()) {
			Log.d("Leaderboard", "onConnectionFailed hasResolution");
			try {
				// RC_UNUSED lets LeaderboardManager.onActivityResult recognise the outcome once
				// the activity passes it on; there RESULT_OK calls client.a() again.
				result.startResolutionForResult(owner.activity, LeaderboardManager.RC_UNUSED);
			} catch (IntentSender.SendIntentException e) {
				// the resolution could not be started; nothing else is tried
			}

		} else {
			Log.d("Leaderboard", "onConnectionFailed has no idea");
		}
	}
}
