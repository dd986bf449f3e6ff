/*
 * Checks each settings row from one launched screen: share, rate, more apps, policy, about, update
 * and back. The update row compares AppNavigator.config.appVersionCode with the installed code of
 * 1, so the test sets a fresh config before launch and lowers the code midway. With 2 the row
 * opens the store page; with 1 it starts nothing and shows a toast.
 */
package com.developer.volumebooster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.home.AppConfig;
import app.home.AppNavigator;

import com.developer.volumebooster.AppTest;
import com.developer.volumebooster.ads.MoreAppsActivity;
import com.loudspeaker.bassbooster.volumebooster.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SettingActivityTest extends AppTest {

    @Test
    public void rowsOpenShareRateMoreAppsPolicyAboutUpdateAndBack() {
        // A new AppConfig replaces whatever an earlier test left in the static field, since the
        // rows read their settings from there.
        AppNavigator.config = new AppConfig();
        AppNavigator.config.googleFullscreenId = "";
        AppNavigator.config.appVersionCode = 2; // above the installed 1
        SettingActivity settings = launch(SettingActivity.class);
        String store = "market://details?id=" + settings.getPackageName();

        Intent share = tap(settings, R.id.ly_share_app);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the send intent, whose text must end with the web store link for this
        // package.
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + settings.getPackageName()));
        assertEquals(store, tap(settings, R.id.ly_rate_app).getDataString());
        assertEquals(MoreAppsActivity.class.getName(), target(tap(settings, R.id.ly_more_app)));
        assertEquals(PolicyActivity.class.getName(), target(tap(settings, R.id.ly_privacy_policy)));
        assertEquals(AboutActivity.class.getName(), target(tap(settings, R.id.ly_about)));
        assertEquals("newer version: store page", store, tap(settings, R.id.ly_update).getDataString());

        AppNavigator.config.appVersionCode = 1;
        assertNull(tap(settings, R.id.ly_update));
        assertEquals("You have already updated version enjoy it", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.iv_back).performClick();
        assertTrue(settings.isFinishing());
    }
}
