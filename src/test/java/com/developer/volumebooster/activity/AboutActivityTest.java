/*
 * Checks the about screen: the version label, the update row, which compares
 * AppNavigator.config.appVersionCode with the installed version, and the rows for more apps,
 * thanks, the policy and back. The update row reads the config at the time of the tap: an equal
 * code only shows a toast, and a higher one opens the store page for the package.
 */
package com.developer.volumebooster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.home.AppConfig;
import app.home.AppNavigator;

import com.developer.volumebooster.AppTest;
import com.developer.volumebooster.ads.MoreAppsActivity;
import com.loudspeaker.bassbooster.volumebooster.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AboutActivityTest extends AppTest {

    @Test
    public void showsVersionAndHandlesUpdateMoreAppsThanksPolicyAndBack() {
        AppNavigator.config = new AppConfig();
        AppNavigator.config.googleFullscreenId = "";
        // Equal to the installed version, so the update row finds nothing newer.
        AppNavigator.config.appVersionCode = 1; // the installed version
        AboutActivity about = launch(AboutActivity.class);
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        // null because the tap started no activity; only the toast follows.
        assertNull(tap(about, R.id.ly_update));
        assertEquals("You have already updated version enjoy it", ShadowToast.getTextOfLatestToast());
        // Changed after launch: the next tap sees 2 and opens the market URI.
        AppNavigator.config.appVersionCode = 2;
        assertEquals("market://details?id=" + about.getPackageName(), tap(about, R.id.ly_update).getDataString());

        assertEquals(MoreAppsActivity.class.getName(), target(tap(about, R.id.ly_more_app)));
        assertNull(tap(about, R.id.ly_thank_you));
        assertEquals("Thank you for using our app.", ShadowToast.getTextOfLatestToast());
        // Back is clicked directly rather than through tap, since it only finishes the screen.
        assertEquals(PolicyActivity.class.getName(), target(tap(about, R.id.tv_policy)));
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());
    }
}
