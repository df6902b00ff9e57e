/*
 * Checks that a connection failure whose ConnectionResult has no resolution starts no activity and
 * logs one line under the Leaderboard tag.
 */
package com.ralronix.leaderboard;

import static org.cocos2dx.cpp.AppActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionFailedListenerTest {

    @Test
    public void failureWithoutResolutionIsOnlyLogged() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No listener is passed, because the test observes only started activities and the log.
        LeaderboardManager manager = new LeaderboardManager(activity, null);

        // A null Intent makes ConnectionResult.N() false, which is the case without a resolution.
        new ConnectionFailedListener(manager).onConnectionFailed(new ConnectionResult(null));

        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(1, logged("Leaderboard", "onConnectionFailed has no idea"));
    }
}
