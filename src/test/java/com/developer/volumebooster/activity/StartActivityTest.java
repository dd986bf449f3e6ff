/*
 * Exercises the start screen, which copies prefs into the static AppNavigator.config at launch and
 * may show an update dialog, and whose lets-start button routes by permission and prefs. letsStart
 * launches a new screen for each probe, so each routing case sees the prefs and permission set
 * just before it. The routing cases build on one another: the grant from the first stays in force,
 * and each prefs edit adds to the one before.
 */
package com.developer.volumebooster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.home.AppNavigator;

import com.developer.volumebooster.AppTest;
import com.developer.volumebooster.ads.ExitActivity;
import com.developer.volumebooster.ads.MoreAppsActivity;
import com.loudspeaker.bassbooster.volumebooster.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StartActivityTest extends AppTest {

    private static String letsStart() {
        return target(tap(launch(StartActivity.class), R.id.iv_lets_start));
    }

    @Test
    public void buildsConfigFromPrefsAndRoutesLetsStartAndBack() {
        // Values written before launch must appear in AppNavigator.config, here fullShowValue 4
        // and qurekaLink q-link.
        prefs().edit().putInt("fullShowValue", 4).putString("qureka_link", "q-link").apply();
        StartActivity start = launch(StartActivity.class);
        assertEquals(4, AppNavigator.config.fullShowValue);
        assertEquals("q-link", AppNavigator.config.qurekaLink);

        assertEquals(PermissionActivity.class.getName(), target(tap(start, R.id.iv_lets_start)));
        assertEquals(PolicyActivity.class.getName(), target(tap(start, R.id.tv_policy)));
        assertEquals(MoreAppsActivity.class.getName(), target(tap(start, R.id.iv_more_app)));
        assertEquals(Intent.ACTION_CHOOSER, tap(start, R.id.iv_share_app).getAction());
        assertEquals("market://details?id=" + start.getPackageName(), tap(start, R.id.iv_rate_app).getDataString());
        // Back opens the exit screen rather than finishing this one.
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), target(shadowOf(start).getNextStartedActivity()));
        assertFalse(start.isFinishing());
    }

    @Test
    public void letsStartRoutesByPermissionFirstTimeAndTips() {
        // The routing order: without RECORD_AUDIO the permission screen comes first; with it and
        // no OnlyFirstTime flag, the slider; with the flag, show_tips 1 still gives the slider,
        // and 0 gives the theme picker while no theme has been chosen.
        assertEquals("no RECORD_AUDIO", PermissionActivity.class.getName(), letsStart());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals("first time", SliderActivity.class.getName(), letsStart());

        prefs().edit().putBoolean("OnlyFirstTime", true).putInt("show_tips", 1).apply();
        assertEquals("tips on", SliderActivity.class.getName(), letsStart());
        prefs().edit().putInt("show_tips", 0).apply();
        assertEquals("no theme yet", ThemeActivity.class.getName(), letsStart());

        // OnlyFirstTime is removed, and the assertion after each launch shows the launch writes it
        // back as true; with SELECT_THEME_SCREEN true the tap then opens the booster for each
        // stored theme.
        prefs().edit().remove("OnlyFirstTime").putBoolean("SELECT_THEME_SCREEN", true).apply();
        for (int theme = 0; theme < 3; theme++) {
            prefs().edit().putInt("SELECTED_THEME", theme).apply();
            StartActivity start = launch(StartActivity.class);
            assertTrue(prefs().getBoolean("OnlyFirstTime", false));
            Intent next = tap(start, R.id.iv_lets_start);
            assertEquals(BOOSTERS[theme].getName(), target(next));
            assertEquals("start", next.getStringExtra("START_SERVICE_TAG"));
        }
    }

    @Test
    public void updateDialogOnlyWhenRemoteVersionIsNewer() {
        // Equal remote and installed codes show no dialog.
        prefs().edit().putInt("appVersionCode", 1).apply(); // the installed version code
        launch(StartActivity.class);
        assertNull(ShadowDialog.getLatestDialog());

        prefs().edit().putInt("appVersionCode", 2).putInt("updateApp", 0).apply();
        StartActivity start = launch(StartActivity.class);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertTrue(forced.isShowing());
        // updateApp 0 makes the update forced: the dismiss button is hidden, and tapping update
        // opens the store page but leaves the dialog up.
        assertEquals(View.GONE, forced.findViewById(R.id.tv_dismiss).getVisibility());
        forced.findViewById(R.id.tv_update).performClick();
        assertTrue("a forced update stays", forced.isShowing());
        assertEquals("market://details?id=" + start.getPackageName(),
                shadowOf(start).getNextStartedActivity().getDataString());

        prefs().edit().putInt("updateApp", 1).apply();
        launch(StartActivity.class);
        Dialog optional = ShadowDialog.getLatestDialog();
        optional.findViewById(R.id.tv_dismiss).performClick();
        // The dismissal only lands once the main looper runs its queued work, so the looper is
        // idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(optional.isShowing());
    }
}
