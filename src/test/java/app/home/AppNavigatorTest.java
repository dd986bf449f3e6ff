/*
 * Checks the interstitial pacing in AppNavigator, where the "FullShowAdsPosition" preference
 * counts navigations down from fullShowValue. With fullShowValue 2, the first navigation stores 1
 * and starts its target at once; the second reaches 0, shows the loaded fullscreen ad first, and
 * starts the target only after the main looper runs, after which another ad is loaded. The config
 * can come from the myPref store before launch or be set directly on the static
 * AppNavigator.config, which AppTest resets before each test.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.developer.volumebooster.AppTest;
import com.developer.volumebooster.activity.AboutActivity;
import com.developer.volumebooster.activity.SettingActivity;
import com.developer.volumebooster.activity.StartActivity;
import com.developer.volumebooster.ads.ExitActivity;

import org.junit.Test;

public class AppNavigatorTest extends AppTest {

    /**
     * Reads the countdown; -1 means it has never been written.
     */
    private static int taps() {
        return prefs().getInt("FullShowAdsPosition", -1);
    }

    @Test
    public void everyFullShowValueThNavigationShowsTheAdBeforeGoingOn() {
        // Written before launch so the start screen reads these values and loads an ad under
        // "full-id".
        prefs().edit().putInt("fullShowValue", 2).putString("google_fullscreen_id", "full-id").apply();
        StartActivity start = launch(StartActivity.class);
        idle(0);
        assertNotNull("ad loaded on the start screen", AppNavigator.fullscreenAd);

        start.onBackPressed();
        assertEquals(1, taps());
        assertEquals(ExitActivity.class.getName(), target(shadowOf(start).getNextStartedActivity()));

        start.onBackPressed();
        assertEquals(0, taps());
        // At 0 nothing is started yet; the idle(0) below runs the posted work that finishes the ad
        // and then opens ExitActivity.
        assertNull("the ad shows first", shadowOf(start).getNextStartedActivity());
        idle(0);
        assertEquals(ExitActivity.class.getName(), target(shadowOf(start).getNextStartedActivity()));
        assertNotNull("the next ad is loaded", AppNavigator.fullscreenAd);
    }

    @Test
    public void noActionOnlyCountsAndFinishActivityFinishesTheCaller() {
        // Config given directly instead of through preferences.
        AppNavigator.config = new AppConfig();
        AppNavigator.config.googleFullscreenId = "full-id";
        AppNavigator.config.fullShowValue = 2;
        SettingActivity caller = launch(SettingActivity.class);
        idle(0);
        // The "no_action" extra makes a navigation count toward the ad without starting anything.
        Intent countOnly = new Intent(caller, AboutActivity.class).putExtra("no_action", true);

        AppNavigator.openActivity(caller, countOnly);
        assertEquals(1, taps());
        AppNavigator.openActivity(caller, countOnly);
        idle(0);
        // The second call brought the count to 0, so the ad showed, yet the caller still started
        // nothing and was not finished.
        assertEquals("the ad was due and shown", 0, taps());
        assertNull(shadowOf(caller).getNextStartedActivity());
        assertFalse(caller.isFinishing());

        // "finish_activity" starts the target and also finishes the calling screen.
        AppNavigator.openActivity(caller, new Intent(caller, AboutActivity.class).putExtra("finish_activity", true));
        assertEquals(AboutActivity.class.getName(), target(shadowOf(caller).getNextStartedActivity()));
        assertTrue(caller.isFinishing());
    }
}
