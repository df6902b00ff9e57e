/*
 * Checks the rewarded ads through AppActivity: a shown ad either rewards or, when closed early,
 * cancels, and in both cases exactly one more ad loads. A show without a loaded ad does nothing,
 * and a failed load is reported once and not retried.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.AppActivityTest.logged;
import static org.cocos2dx.cpp.AppActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdsTest {

    private static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showingALoadedAdRewardsAndLoadsExactlyOneMore() throws Exception {
        AppActivity activity = start();
        runMainLooper();
        // Clearing the log after the first load makes the counts below cover only what show()
        // causes.
        ShadowLog.clear();

        activity.rewardedAds.show();
        runMainLooper();

        assertEquals(1, logged("AppActivity", "onRewarded"));
        assertEquals(1, logged("AdmobRewardedAds", "load"));
        assertEquals(1, logged("AppActivity", "onLoaded"));
        assertTrue(activity.rewardedAds.isLoaded());
    }

    @Test
    public void closingAnAdBeforeItsRewardCancelsAndLoadsExactlyOneMore() throws Exception {
        AppActivity activity = start();
        runMainLooper();
        ShadowLog.clear();
        // The private ad is reached by reflection so the test can close it before its reward.
        Field ad = AdmobRewardedAds.class.getDeclaredField("mRewardedVideoAd");
        ad.setAccessible(true);

        activity.rewardedAds.show();
        ((c_2) ad.get(activity.rewardedAds)).closeBeforeReward();
        runMainLooper();

        assertEquals(0, logged("AppActivity", "onRewarded"));
        assertEquals(1, logged("AppActivity", "onCanceled"));
        assertEquals(1, logged("AdmobRewardedAds", "load"));
        assertTrue(activity.rewardedAds.isLoaded());
    }

    @Test
    public void showBeforeAnAdIsLoadedDoesNothing() throws Exception {
        AppActivity activity = start();
        runMainLooper();
        activity.rewardedAds.show();

        // The ad is used up and the next one is not loaded until the main looper runs.
        assertFalse(activity.rewardedAds.isLoaded());
        // The test expects this second show to log nothing under AdmobRewardedAds and bring no
        // reward, leaving one show and one onRewarded in all.
        activity.rewardedAds.show();
        runMainLooper();

        assertEquals(1, logged("AdmobRewardedAds", "show"));
        assertEquals(1, logged("AppActivity", "onRewarded"));
    }

    @Test
    public void aFailedLoadIsReportedAndNotRetried() throws Exception {
        AppActivity activity = start();
        runMainLooper();
        ShadowLog.clear();

        // The test expects an empty ad unit id to fail, as c_2's load does for an empty id; the
        // activity's own ad is already loaded and the log cleared, so the counts come from this
        // instance only.
        RewardedAds ads = new AdmobRewardedAds(activity, "", new d_2());
        ads.setCallback(activity);
        ads.setAutoLoad(true);
        runMainLooper();

        assertEquals(1, logged("AppActivity", "onFailed"));
        assertEquals(1, logged("AdmobRewardedAds", "load"));
        assertFalse(ads.isLoaded());
    }
}
