package com.developer.volumebooster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.home.AppNavigator;

import com.developer.volumebooster.activity.BoosterTheme1Activity;
import com.developer.volumebooster.activity.BoosterTheme2Activity;
import com.developer.volumebooster.activity.BoosterTheme3Activity;
import com.developer.volumebooster.activity.StartActivity;
import com.developer.volumebooster.ads.AppOpenManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared set-up for the tests: fresh statics, the myPref store, launch helpers, and what the tests
 * read back from the host (broadcasts sent, the main looper).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The booster screen for each SELECTED_THEME index. */
    public static final Class<?>[] BOOSTERS =
            {BoosterTheme1Activity.class, BoosterTheme2Activity.class, BoosterTheme3Activity.class};

    @Before
    public void resetStatics() {
        AppNavigator.config = null;
        AppNavigator.fullscreenAd = null;
        AppNavigator.isAdLoading = false;
        AppOpenManager.isAdShowing = false;
        AppOpenManager.isAdLoading = false;
        StartActivity.instance = null;
        BoosterTheme1Activity.instance = null;
        BoosterTheme2Activity.instance = null;
        BoosterTheme3Activity.instance = null;
    }

    public static SharedPreferences prefs() {
        return app().getSharedPreferences("myPref", Context.MODE_PRIVATE);
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        Class<T> cls;
        try {
            cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the view with that id, runs what it posted and returns the activity it started, if any. */
    public static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String target(Intent intent) {
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void send(Intent intent) {
        app().sendBroadcast(intent);
        idle();
    }

    /** The broadcasts with this action sent since the last clear, oldest first. */
    public static List<Intent> sent(String action) {
        List<Intent> found = new ArrayList<>();
        for (Intent i : shadowOf(app()).getBroadcastIntents()) {
            if (action.equals(i.getAction())) {
                found.add(i);
            }
        }
        return found;
    }

    /** volumePercent of the last CHANGE_BOOSTER_VOLUME, or null when none was sent. */
    public static Float lastVolume() {
        List<Intent> v = sent("CHANGE_BOOSTER_VOLUME");
        return v.isEmpty() ? null : v.get(v.size() - 1).getFloatExtra("volumePercent", -1f);
    }

    public static void clear() {
        shadowOf(app()).clearBroadcastIntents();
    }
}
