/*
 * Tests the launcher splash: it copies remote settings into prefs, may load and show an app-open
 * ad under a 15 s timer, and then opens the start screen 600 ms after the ad path ends. The cases
 * cover a loaded ad, a failed load, a failed settings read that writes defaults and skips the ad,
 * and no network. assertStartOpensAt pins the start to an exact uptime, and the later idles check
 * that neither the timer nor a late callback opens start a second time.
 */
package com.developer.volumebooster.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;

import app.home.SplashAdLoadCallback;
import app.home.SplashTimer;

import com.google.android.gms.ads.LoadAdError;

import com.developer.volumebooster.AppTest;
import com.developer.volumebooster.activity.StartActivity;
import com.loudspeaker.bassbooster.volumebooster.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashActivityTest extends AppTest {

    @After
    public void clearDatabaseFile() {
        // The property is cleared after each test so the missing-file path set in one case does
        // not carry into the next.
        System.clearProperty("firebase.database.file");
    }

    /** Starts the launcher activity the way Android does: from the package's launch intent. */
    private static SplashActivity launchSplash() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Checks that StartActivity opens exactly at that uptime, and the splash finishes. */
    private static void assertStartOpensAt(Activity splash, long uptime) {
        // Idles to one millisecond short of the target and then one more: for a target of 1600 at
        // uptime 1000 it idles 599 ms and expects nothing, then idles 1 ms and expects start.
        idle(uptime - 1 - SystemClock.uptimeMillis());
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(1);
        assertEquals(StartActivity.class.getName(), target(shadowOf(splash).getNextStartedActivity()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void copiesRemoteSettingsShowsAppOpenAdThenOpensStart() {
        SplashActivity splash = launchSplash();
        idle(0);
        // After one idle the splash has copied the remote settings into prefs, with these values.
        assertEquals(3, prefs().getInt("fullShowValue", 0));
        assertEquals(1, prefs().getInt("show_tips", 0));
        assertEquals("g-u", prefs().getString("fullShowSequence", null));
        assertEquals("1", prefs().getString("splash_app_open", null));
        assertEquals("app-open-ad-unit", prefs().getString("google_app_open_id", null));

        // Only one queued task is run so the timer can be seen while the ad load is still pending.
        shadowOf(Looper.getMainLooper()).runOneTask(); // 2 s later: reads google_app_open_id
        assertNotNull("splash_app_open \"1\": the ad load and its 15 s limit start", splash.countDownTimer);
        idle(0);
        assertNull("the ad loaded, was shown and dismissed", splash.countDownTimer);
        assertStartOpensAt(splash, SystemClock.uptimeMillis() + 600);
    }

    @Test
    public void failedAdLoadOpensStartOnlyOnce() {
        // Made but not created, so no ad lookup of its own is pending; the stand-in never fails a
        // load the splash asks for, so the splash's own load callback is handed the error.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        long t0 = SystemClock.uptimeMillis();
        // The timer is set by hand, 15 s in 1 s ticks, as the splash would set it, so the test can
        // show that after the failure the 15 s limit opens no second start.
        splash.countDownTimer = new SplashTimer(splash, 1000 * 15, 1000).start();
        new SplashAdLoadCallback(splash).onAdFailedToLoad(new LoadAdError(3, "No fill"));
        assertStartOpensAt(splash, t0 + 600);
        idle(20000);
        assertNull("the 15 s limit opens no second start", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void databaseErrorWritesDefaultsAndSkipsTheAd() {
        // The property points the database at a file that does not exist; the test expects the
        // read to fail and the settings below to take their defaults.
        System.setProperty("firebase.database.file", "target/no-such-database.json");
        long t0 = SystemClock.uptimeMillis();
        Activity splash = launchSplash();
        idle(0);
        assertEquals(3, prefs().getInt("fullShowValue", 0));
        assertEquals(1, prefs().getInt("nativeShowValue", 0));
        assertEquals(1, prefs().getInt("show_more_app", 0));
        assertEquals(0, prefs().getInt("appVersionCode", -1));
        assertEquals("0", prefs().getString("splash_app_open", null));
        assertEquals(splash.getString(R.string.google_app_open_id), prefs().getString("google_app_open_id", null));
        // On that path start opens 2000 ms plus 600 ms after launch, at t0 + 2600.
        assertStartOpensAt(splash, t0 + 2000 + 600);
    }

    @Test
    public void offlineGoesOnAfter600msWithoutAd() {
        ConnectivityManager cm = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, so no splash ad is tried and start
        // opens at t0 + 600.
        shadowOf(cm).setActiveNetworkInfo(null);
        long t0 = SystemClock.uptimeMillis();
        Activity splash = launchSplash();
        assertStartOpensAt(splash, t0 + 600);
        idle(3000);
        assertNull("no splash ad, no second start", shadowOf(splash).getNextStartedActivity());
    }
}
