/*
 * Drives LeaderboardManager through AppActivity: sign-in that is cancelled, accepted or ended by a
 * result code, the replay of a leaderboard request made before sign-in, and which uploaded scores
 * reach the leaderboard screen. The player starts signed out, so each started app first queues a
 * sign-in screen, and every screen is taken from Robolectric's queue of activities started for
 * result.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.AppActivityTest.logged;
import static org.cocos2dx.cpp.AppActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    /** The screen that the app started last for a result; request code 1154 serves them all. */
    private static Intent startedScreen(AppActivity activity) {
        // Taking the next started activity removes it from the queue, so each call sees the screen
        // after the last one taken.
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1154, started.requestCode);
        return started.intent;
    }

    /** The player signs in on the sign-in screen that the app started, which returns this result. */
    private static void signIn(AppActivity activity, int resultCode) {
        Intent signInScreen = startedScreen(activity);
        assertEquals(GoogleApiClient.ACTION_SIGN_IN, signInScreen.getAction());
        // The signed-in flag must be stored before the result arrives, since GoogleApiClient
        // connects only when its preferences hold it.
        GoogleApiClient.signInPlayer(activity);
        shadowOf(activity).receiveResult(signInScreen, resultCode, null);
    }

    /** Opens the leaderboard's screen while connected and gives the best score it shows. */
    private static Long shownScore(AppActivity activity, String leaderboardId) {
        activity.leaderboardManager.showLeaderboard(leaderboardId, 0);
        Intent screen = startedScreen(activity);
        assertEquals(Games.Leaderboards.ACTION_SHOW_LEADERBOARD, screen.getAction());
        assertEquals(leaderboardId, screen.getStringExtra("leaderboardId"));
        // Returns null rather than 0 when the screen carries no score, so a missing score can be
        // told apart from a zero one.
        return screen.hasExtra("score") ? screen.getLongExtra("score", 0) : null;
    }

    @Test
    public void signInResults() throws Exception {
        AppActivity activity = start();
        shadowOf(activity).receiveResult(startedScreen(activity), Activity.RESULT_CANCELED, null);
        assertEquals(1, logged("AppActivity", "onSignInCanceled"));

        activity.leaderboardManager.connect();
        signIn(activity, Activity.RESULT_OK);
        assertEquals(1, logged("AppActivity", "onSignIn"));
        activity.leaderboardManager.showLeaderboard("weekly", 0);
        // Cancelling the leaderboard screen also uses request code 1154, yet the count stays at 1,
        // so only a cancelled sign-in is reported.
        shadowOf(activity).receiveResult(startedScreen(activity), Activity.RESULT_CANCELED, null);
        assertEquals(1, logged("AppActivity", "onSignInCanceled"));

        // With request code 1154, result code 10001 is expected to report onSignOut and leave the
        // manager disconnected, so the upload is refused.
        activity.onActivityResult(1154, 10001, null);
        assertEquals(1, logged("AppActivity", "onSignOut"));
        activity.leaderboardManager.uploadScore("weekly", 5);
        assertEquals(1, logged("Leaderboard", "not connected, cancel upload"));
    }

    @Test
    public void showLeaderboardReplaysTheRequestAfterSignIn() throws Exception {
        AppActivity activity = start();
        // Discards the sign-in screen queued at launch.
        startedScreen(activity);

        // While disconnected, this request is expected to start a sign-in screen again, which
        // signIn checks; after sign-in succeeds, the leaderboard opens with the score 50 from this
        // call.
        activity.leaderboardManager.showLeaderboard("weekly", 50);
        signIn(activity, Activity.RESULT_OK);
        Intent screen = startedScreen(activity);
        assertEquals("weekly", screen.getStringExtra("leaderboardId"));
        assertEquals(50, screen.getLongExtra("score", 0));

        activity.leaderboardManager.showLeaderboard("weekly", 70);
        assertEquals(70, startedScreen(activity).getLongExtra("score", 0));
    }

    @Test
    public void uploadScoreSubmitsOnlyNonZeroScoresWhileConnected() throws Exception {
        AppActivity activity = start();
        // Uploaded before sign-in, 10 is not kept for later: the screen shown after the zero
        // upload carries no score.
        activity.leaderboardManager.uploadScore("weekly", 10);
        signIn(activity, Activity.RESULT_OK);

        activity.leaderboardManager.uploadScore("weekly", 0);
        assertNull(shownScore(activity, "weekly"));
        activity.leaderboardManager.uploadScore("weekly", 20);
        assertEquals(Long.valueOf(20), shownScore(activity, "weekly"));
    }

    @Test
    public void signOutDisconnects() throws Exception {
        AppActivity activity = start();
        signIn(activity, Activity.RESULT_OK);

        activity.leaderboardManager.signOut();
        assertEquals(1, logged("AppActivity", "onSignOut"));
        activity.leaderboardManager.uploadScore("weekly", 5);
        assertNull(shownScore(activity, "weekly"));
    }
}
