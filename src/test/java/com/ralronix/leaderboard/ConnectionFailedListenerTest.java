package com.ralronix.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConnectionFailedListenerTest {

    @Test
    public void failureWithoutResolutionIsOnlyLogged() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LeaderboardManager manager = new LeaderboardManager(activity, null);

        new ConnectionFailedListener(manager).onConnectionFailed(new ConnectionResult(null));

        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(1, ShadowLog.getLogsForTag("Leaderboard").stream()
                .filter(item -> item.msg.equals("onConnectionFailed has no idea")).count());
    }
}
