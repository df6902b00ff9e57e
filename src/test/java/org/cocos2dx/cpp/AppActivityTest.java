/*
 * Launches the app the way the system would and checks its start-up: a sign-in screen is started
 * for result, and the first rewarded ad loads once the main looper runs. Its two static helpers
 * also serve the other test classes.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** Starts the app as Android does, from the launch intent of its package. */
    static AppActivity start() throws ClassNotFoundException {
        // Going through the package's launch intent checks that the manifest's launcher activity
        // is AppActivity; any other class fails the cast below.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralronix");
        Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        return (AppActivity) Robolectric.buildActivity(activity, launch).setup().get();
    }

    /** How often the tag logged the message. */
    public static long logged(String tag, String message) {
        // Counts exact matches only, so a message that merely contains the text is not counted.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(message)).count();
    }

    @Test
    public void startsSignInAndLoadsTheFirstAd() throws Exception {
        AppActivity activity = start();

        IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1154, signIn.requestCode);
        assertEquals(GoogleApiClient.ACTION_SIGN_IN, signIn.intent.getAction());

        // The ad's load result is posted to the main looper, so the ad is not loaded until the
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.rewardedAds.isLoaded());
        assertEquals(1, logged("AppActivity", "onLoaded"));
    }
}
