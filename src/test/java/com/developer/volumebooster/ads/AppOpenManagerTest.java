/*
 * Checks that the app-open ad shows each time the app returns to the foreground and that a new one
 * loads after each dismissal. AppOpenManager.isAdShowing is the shared static flag read at each
 * step. The background is reached by pausing and stopping the only activity, and idling lets the
 * process lifecycle events arrive before the next assertion.
 */
package com.developer.volumebooster.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.developer.volumebooster.AppTest;
import com.developer.volumebooster.activity.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class AppOpenManagerTest extends AppTest {

    @Test
    public void returningToTheForegroundShowsTheAppOpenAdAndLoadsTheNext() {
        // Registering the lifecycle-process provider under this package's authority lets
        // ProcessLifecycleOwner see the activity's start and stop.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.loudspeaker.bassbooster.volumebooster.lifecycle-process");
        prefs().edit().putString("google_app_open_id", "open-id").apply();
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)).setup();
        idle(0); // the first ad loads

        for (int visit = 1; visit <= 2; visit++) { // the second ad is the one loaded after the first closed
            start.pause().stop();
            idle(1000);
            assertFalse(AppOpenManager.isAdShowing);
            start.restart().resume();
            assertTrue("shown on return " + visit, AppOpenManager.isAdShowing);
            idle(0);
            assertFalse("dismissed", AppOpenManager.isAdShowing);
        }
        // ProcessLifecycleOwner lives as long as the JVM: leave it in the background for later tests.
        start.pause().stop().destroy();
        idle(1000);
    }
}
