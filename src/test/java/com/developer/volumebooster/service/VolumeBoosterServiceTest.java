/*
 * Drives the booster service through the actions its notification sends, and checks the
 * LoudnessEnhancer gain, the stored prefs, the NOTIFICATION_ACTION broadcasts and the
 * notification's views. The gain in millibels is the boost percent times 100, so 60% gives 6000.
 * command builds the service on first use and reuses it afterwards, so later actions see state
 * left by earlier ones, such as the level kept while the booster is off. Notifications are read
 * back by inflating their RemoteViews and reading the drawable resource each image view was
 * created from.
 */
package com.developer.volumebooster.service;

import static com.developer.volumebooster.AppTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.audiofx.LoudnessEnhancer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.developer.volumebooster.activity.BoosterTheme1Activity;
import com.developer.volumebooster.activity.BoosterTheme2Activity;
import com.developer.volumebooster.activity.BoosterTheme3Activity;
import com.loudspeaker.bassbooster.volumebooster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The booster service, its gain and its notification. */
@RunWith(RobolectricTestRunner.class)
public class VolumeBoosterServiceTest {
    /** Per SELECTED_THEME: the screen it opens, then on, off, 25 off/on, 50 off/on, 75 off/on. */
    private static final Object[][] THEMES = {
            {BoosterTheme1Activity.class, new int[]{R.drawable.ic_theme1_on, R.drawable.ic_theme1_off,
                    R.drawable.ic_theme1_25_off, R.drawable.ic_theme1_25_on, R.drawable.ic_theme1_50_off,
                    R.drawable.ic_theme1_50_on, R.drawable.ic_theme1_75_off, R.drawable.ic_theme1_75_on}},
            {BoosterTheme2Activity.class, new int[]{R.drawable.ic_theme2_on, R.drawable.ic_theme2_off,
                    R.drawable.ic_theme2_25_off, R.drawable.ic_theme2_25_on, R.drawable.ic_theme2_50_off,
                    R.drawable.ic_theme2_50_on, R.drawable.ic_theme2_75_off, R.drawable.ic_theme2_75_on}},
            {BoosterTheme3Activity.class, new int[]{R.drawable.ic_booster3_on, R.drawable.ic_booster3_off,
                    R.drawable.ic_booster3_25, R.drawable.ic_booster3_25_selected, R.drawable.ic_booster3_50,
                    R.drawable.ic_booster3_50_selected, R.drawable.ic_booster3_75,
                    R.drawable.ic_booster3_75_selected}}};
    /**
     * The three preset buttons in the expanded view, in level order 25, 50, 75; index j pairs with
     * the off and on icons at 2 + 2j and 3 + 2j in a THEMES row.
     */
    private static final int[] LEVEL_VIEWS = {R.id.iv_25, R.id.iv_50, R.id.iv_75};

    /**
     * Null until the first command; a test that needs a new service sets it back to null.
     */
    private ServiceController<VolumeBoosterService> service;

    /** Sends this action to the service, as its notification's buttons do, creating it the first time. */
    private void command(String action) {
        Intent intent = new Intent(app(), VolumeBoosterService.class).setAction(action);
        if (service == null) {
            service = Robolectric.buildService(VolumeBoosterService.class, intent).create();
        }
        // Each call delivers the intent through onStartCommand, then idles so broadcasts and prefs
        // writes settle before the assertions.
        service.withIntent(intent).startCommand(0, 1);
        idle();
    }

    /** The gain of the service's LoudnessEnhancer (at SDK 35 ShadowAudioEffect lists no effects). */
    private int gain() {
        LoudnessEnhancer enhancer = service.get().loudnessEnhancer;
        assertTrue(enhancer.getEnabled());
        return (int) enhancer.getTargetGain();
    }

    private static Notification posted() {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // 111 is the id the service posts under, the same id its foreground notification uses.
        return shadowOf(nm).getNotification(111);
    }

    private static View shown(RemoteViews views) {
        return views.apply(app(), new FrameLayout(app()));
    }

    private static int image(View view, int id) {
        // Reads which drawable resource the image was inflated from, to compare with the icon ids
        // in THEMES.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View view) {
        return ((TextView) view.findViewById(R.id.tv_current_progress)).getText().toString();
    }

    private static String tag() {
        return sent("NOTIFICATION_ACTION").get(0).getStringExtra("ACTION_TAG");
    }

    @Test
    public void startSetsTheStoredGainAndPostsTheNotification() {
        // commit writes synchronously, so the value is stored before the service starts and reads
        // it.
        prefs().edit().putInt("boostValue", 60).commit();
        command("START_SERVICE");

        assertEquals(6000, gain());
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(111, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals(R.layout.notification_collapsed, n.contentView.getLayoutId());
        assertEquals(R.layout.notification_expanded, n.bigContentView.getLayoutId());
        assertEquals("60%", text(shown(n.contentView)));
        assertEquals("60%", text(shown(n.bigContentView)));

        // Kept to show that the volume broadcast puts a new effect in place instead of changing
        // this one.
        LoudnessEnhancer replaced = service.get().loudnessEnhancer;
        send(new Intent("CHANGE_BOOSTER_VOLUME").putExtra("volumePercent", 0.3f));
        assertEquals(3000, gain());
        assertThrows("the replaced effect is released", IllegalStateException.class, replaced::getEnabled);
        assertEquals("30%", text(shown(posted().contentView)));
    }

    @Test
    public void notificationButtonsAndIconsForEachTheme() {
        for (int theme = 0; theme < 3; theme++) {
            int[] icon = (int[]) THEMES[theme][1];
            // Clearing prefs resets boostValue and the on/off flag, so each theme starts from the
            // same state.
            prefs().edit().clear().putInt("SELECTED_THEME", theme).commit();
            // Forces command to build a fresh service, because the previous one is destroyed at
            // the end of each pass.
            service = null;
            command("START_SERVICE");
            assertEquals(((Class<?>) THEMES[theme][0]).getName(), shadowOf(
                    shadowOf(service.get()).getLastForegroundNotification().contentIntent)
                    .getSavedIntent().getComponent().getClassName());

            for (int i = 0; i < 3; i++) {
                int level = 25 * (i + 1);
                clear();
                command("VOLUME_" + level);
                // A preset sends its fraction level / 100, uses its level as the tag, stores the
                // level and sets the gain to level times 100; for VOLUME_50 that is 0.5, "50", 50
                // and 5000.
                assertEquals(level / 100f, lastVolume(), 1e-6);
                assertEquals(String.valueOf(level), tag());
                assertEquals(level, prefs().getInt("boostValue", -1));
                assertEquals(level * 100, gain());
                View big = shown(posted().bigContentView);
                assertEquals(icon[0], image(big, R.id.iv_booster_on_off));
                for (int j = 0; j < 3; j++) {
                    // Only the pressed preset shows its on icon: for level 50 (i = 1) the three
                    // views read icon[2], icon[5] and icon[6], that is 25 off, 50 on and 75 off.
                    assertEquals("theme " + theme + " level " + level, icon[2 + 2 * j + (i == j ? 1 : 0)],
                            image(big, LEVEL_VIEWS[j]));
                }
            }

            clear();
            command("BOOSTER_OFF");
            // Turning off sends volume 0 and the OnOff tag, stores false and zeroes the gain,
            // while the 75 preset shows its off icon and boostValue stays 75.
            assertEquals(0f, lastVolume(), 0);
            assertEquals("OnOff", tag());
            assertFalse(prefs().getBoolean("BOOSTER_ON_OFF", true));
            assertEquals(0, gain());
            assertEquals(icon[1], image(shown(posted().contentView), R.id.iv_booster_on_off));
            assertEquals(icon[6], image(shown(posted().bigContentView), R.id.iv_75));

            clear();
            command("VOLUME_50");
            assertTrue("presets do nothing while off", shadowOf(app()).getBroadcastIntents().isEmpty());
            assertEquals(75, prefs().getInt("boostValue", -1));

            // The same action toggles the booster back on, and the volume returns to the stored
            // 75, not the ignored 50.
            command("BOOSTER_OFF");
            assertEquals("on again restores the level", 0.75f, lastVolume(), 1e-6);
            assertTrue(prefs().getBoolean("BOOSTER_ON_OFF", false));
            assertEquals(icon[0], image(shown(posted().contentView), R.id.iv_booster_on_off));
            service.destroy();
        }
    }

    @Test
    public void stopServiceEndsTheBoostAndClosesTheScreens() {
        prefs().edit().putInt("boostValue", 50).commit();
        command("START_SERVICE");
        clear();
        // Stopping must end the foreground state, stop the service itself, send the Stop tag and
        // drop the gain to 0 from the 5000 set at start.
        command("STOP_SERVICE");

        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertEquals("Stop", tag());
        assertEquals(0, gain());
    }
}
