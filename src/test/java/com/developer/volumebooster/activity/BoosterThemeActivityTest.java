/*
 * Runs the same checks against each of the three booster screens, which differ only in their
 * icons. Each parameter row gives a label, the screen class and six drawable ids read through the
 * ON, OFF, LEVEL and MAX offsets. The screen's effects are read back from the host: the
 * volumePercent of the last CHANGE_BOOSTER_VOLUME broadcast, the myPref values boostValue,
 * BOOSTER_ON_OFF, VIBRATE_MODE and HIDE_MAX_DIALOG, the resource each ImageView was loaded from,
 * started activities and services, the vibrator and media key events. launch() clears the
 * broadcasts sent while the screen starts, so lastVolume only sees what a test's own action sent.
 */
package com.developer.volumebooster.activity;

import static com.developer.volumebooster.AppTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.developer.volumebooster.ads.ExitActivity;
import com.developer.volumebooster.ads.MoreAppsActivity;
import com.developer.volumebooster.service.VolumeBoosterService;
import com.google.android.material.navigation.NavigationView;
import com.loudspeaker.bassbooster.volumebooster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.home.AppConfig;
import app.home.AppNavigator;

import com.developer.volumebooster.AppTest;

/** The three booster screens, one run per theme; only their icons differ. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BoosterThemeActivityTest extends AppTest {
    /**
     * Offsets into icon: 0 on, 1 off, 2 to 4 the 25, 50 and 75 presets, 5 max, so LEVEL + i is
     * preset i.
     */
    private static final int ON = 0, OFF = 1, LEVEL = 2, MAX = 5;
    /**
     * Preset i sets 25 * (i + 1) percent: 25, 50, 75.
     */
    private static final int[] LEVEL_BUTTONS = {R.id.iv_25, R.id.iv_50, R.id.iv_75};

    /** Per theme: on, off, 25, 50 and 75 lit, max lit. */
    @Parameters(name = "{0}")
    public static List<Object[]> themes() {
        // The first element only names the run through "{0}"; the constructor ignores it.
        return Arrays.asList(
                new Object[]{BoosterTheme1Activity.class.getSimpleName(), BoosterTheme1Activity.class, new int[]{
                        R.drawable.ic_theme1_on, R.drawable.ic_theme1_off, R.drawable.ic_theme1_25_on,
                        R.drawable.ic_theme1_50_on, R.drawable.ic_theme1_75_on, R.drawable.ic_theme1_max_on}},
                new Object[]{BoosterTheme2Activity.class.getSimpleName(), BoosterTheme2Activity.class, new int[]{
                        R.drawable.ic_theme2_on, R.drawable.ic_theme2_off, R.drawable.ic_theme2_25_on,
                        R.drawable.ic_theme2_50_on, R.drawable.ic_theme2_75_on, R.drawable.ic_theme2_100_on}},
                new Object[]{BoosterTheme3Activity.class.getSimpleName(), BoosterTheme3Activity.class, new int[]{
                        R.drawable.ic_booster3_on, R.drawable.ic_booster3_off, R.drawable.ic_booster3_25_selected,
                        R.drawable.ic_booster3_50_selected, R.drawable.ic_booster3_75_selected,
                        R.drawable.ic_booster3_max_selected}});
    }

    private final Class<? extends Activity> screen;
    private final int[] icon;

    public BoosterThemeActivityTest(String name, Class<? extends Activity> screen, int[] icon) {
        this.screen = screen;
        this.icon = icon;
    }

    /** Starts the screen as the app does, then forgets what it broadcast while starting. */
    private Activity launch() {
        Activity a = Robolectric.buildActivity(screen, new Intent(app(), screen)).setup().get();
        clear();
        return a;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static int shown(Activity a, int id) {
        // The resource id the shown drawable was loaded from, compared with the entries of icon.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A finger drag on the vertical seekbar, entering through the activity's window, from the
     * opposite half of the bar to this level (0 at the bottom, 100 at the top).
     */
    private static void tapSeekbar(Activity a, int level) {
        // The level is measured from the bottom of the bar, while window y grows downward.
        View bar = a.findViewById(R.id.vs_booster);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float x = at[0] + bar.getWidth() / 2f;
        // The drag starts at the mirrored point so it always crosses the bar: for level 40 and
        // height H it runs from top + 0.4H to top + 0.6H, which is 40 percent up from the bottom.
        float from = at[1] + bar.getHeight() * level / 100f;
        float to = at[1] + bar.getHeight() * (100 - level) / 100f;
        long down = SystemClock.uptimeMillis();
        // Sent through the activity so the window routes it to the bar; all three events share one
        // down time, 50 ms apart.
        a.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, x, to, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, to, 0));
        idle();
    }

    private static void settle(DrawerLayout drawer) {
        // Lets the drawer animation run for a second, then computeScroll completes the settling
        // and the looper runs what that posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        idle();
    }

    private static String nextActivity() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        // Explicit intents give their class name, implicit ones their action, such as ACTION_VIEW.
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void startsFromItsIntentWithTheStoredLevel() {
        // commit writes the value before the screen reads it.
        prefs().edit().putInt("boostValue", 60).commit();
        Activity a = Robolectric.buildActivity(screen,
                new Intent(app(), screen).putExtra("START_SERVICE_TAG", "start")).setup().get();

        // The START_SERVICE_TAG extra makes the screen start VolumeBoosterService with action
        // START_SERVICE.
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(VolumeBoosterService.class.getName(), service.getComponent().getClassName());
        assertEquals("START_SERVICE", service.getAction());
        // A stored boostValue of 60 is sent as 0.6.
        assertEquals(0.6f, lastVolume(), 1e-6);
        assertEquals("60%", text(a, R.id.tv_current_progress));
        assertEquals(icon[ON], shown(a, R.id.iv_booster_on_off));

        prefs().edit().putBoolean("BOOSTER_ON_OFF", false).commit();
        a = Robolectric.buildActivity(screen, new Intent(app(), screen)).setup().get();
        // The earlier service start was taken off the queue above, so null means this launch
        // started none.
        assertNull("no START_SERVICE_TAG, no service start", shadowOf(app()).getNextStartedService());
        assertEquals(icon[OFF], shown(a, R.id.iv_booster_on_off));
        assertEquals("a screen opened while off keeps the gain off", 0f, lastVolume(), 0);
    }

    @Test
    public void presetsAndMaxWithItsConfirmation() {
        Activity a = launch();
        for (int i = 0; i < 3; i++) {
            int level = 25 * (i + 1);
            click(a, LEVEL_BUTTONS[i]);
            assertEquals(level / 100f, lastVolume(), 1e-6);
            assertEquals(level, prefs().getInt("boostValue", -1));
            assertEquals(level + "%", text(a, R.id.tv_current_progress));
            assertEquals(icon[LEVEL + i], shown(a, LEVEL_BUTTONS[i]));
            if (i > 0) {
                // After a later preset is clicked, the 25 button no longer shows its lit icon.
                assertNotEquals("one preset lit at a time", icon[LEVEL], shown(a, R.id.iv_25));
            }
        }

        // The first max shows a confirmation; the gain stays at the last preset, 0.75, until OK.
        click(a, R.id.iv_max);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("max waits for OK", 0.75f, lastVolume(), 1e-6);
        dialog.findViewById(R.id.tv_ok).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // OK stores HIDE_MAX_DIALOG and only then applies 1.0, stores 100 and shows "Max".
        assertTrue(prefs().getBoolean("HIDE_MAX_DIALOG", false));
        assertEquals(1.0f, lastVolume(), 1e-6);
        assertEquals(100, prefs().getInt("boostValue", -1));
        assertEquals("Max", text(a, R.id.tv_current_progress));
        assertEquals(icon[MAX], shown(a, R.id.iv_max));

        click(a, R.id.iv_25);
        click(a, R.id.iv_max);
        // With HIDE_MAX_DIALOG set, max applies at once and the latest dialog is still the first
        // one.
        assertSame("no second confirmation", dialog, ShadowDialog.getLatestDialog());
        assertEquals(1.0f, lastVolume(), 1e-6);
        assertEquals("Max", text(a, R.id.tv_current_progress));
    }

    @Test
    public void onOffSendsZeroThenRestoresTheLevel() {
        prefs().edit().putInt("boostValue", 50).commit();
        Activity a = launch();

        // Off sends a gain of 0, stores false and makes every preset and max unclickable.
        click(a, R.id.iv_booster_on_off);
        assertEquals(0f, lastVolume(), 0);
        assertFalse(prefs().getBoolean("BOOSTER_ON_OFF", true));
        assertEquals(icon[OFF], shown(a, R.id.iv_booster_on_off));
        for (int id : new int[]{R.id.iv_25, R.id.iv_50, R.id.iv_75, R.id.iv_max}) {
            assertFalse(a.findViewById(id).isClickable());
        }
        // Cleared so any broadcast from the drag below would show up in lastVolume.
        clear();
        tapSeekbar(a, 80);
        assertNull("the seekbar ignores touches while off", lastVolume());

        // On again restores the stored 50, so 0.5 is sent and the 50 preset is lit.
        click(a, R.id.iv_booster_on_off);
        assertEquals(0.5f, lastVolume(), 1e-6);
        assertTrue(prefs().getBoolean("BOOSTER_ON_OFF", false));
        assertEquals(icon[ON], shown(a, R.id.iv_booster_on_off));
        assertEquals(icon[LEVEL + 1], shown(a, R.id.iv_50));
        assertTrue(a.findViewById(R.id.iv_50).isClickable());
    }

    @Test
    public void seekbarBroadcastsStoresAndVibratesOnlyInVibrateMode() {
        Activity a = launch();
        Vibrator vibrator = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
        // The vibrate switch is the action view of the drawer's d_vibrate item and starts checked.
        CompoundButton vibrate = ((NavigationView) a.findViewById(R.id.navigationView)).getMenu()
                .findItem(R.id.d_vibrate).getActionView().findViewById(R.id.drawer_switch);
        assertTrue(vibrate.isChecked());
        vibrate.performClick();
        assertFalse(prefs().getBoolean("VIBRATE_MODE", true));

        tapSeekbar(a, 40);
        assertEquals(0.4f, lastVolume(), 1e-6);
        assertEquals(40, prefs().getInt("boostValue", -1));
        assertEquals("40%", text(a, R.id.tv_current_progress));
        // The drag still sets 40 everywhere, but with vibrate mode off the vibrator records 0 ms.
        assertEquals("no vibration", 0, shadowOf(vibrator).getMilliseconds());

        vibrate.performClick();
        assertTrue(prefs().getBoolean("VIBRATE_MODE", false));
        tapSeekbar(a, 75);
        assertEquals(0.75f, lastVolume(), 1e-6);
        assertEquals(icon[LEVEL + 2], shown(a, R.id.iv_75));
        // In vibrate mode a seekbar change vibrates for 100 ms, and 75 lights the 75 icon.
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void followsTheServiceNotificationActions() {
        Activity a = launch();
        for (int i = 0; i < 3; i++) {
            String level = String.valueOf(25 * (i + 1));
            // Notification buttons arrive as NOTIFICATION_ACTION broadcasts whose ACTION_TAG is
            // "25", "50", "75", "OnOff" or "Stop"; a level tag updates the text and the lit icon.
            send(new Intent("NOTIFICATION_ACTION").putExtra("ACTION_TAG", level));
            assertEquals(level + "%", text(a, R.id.tv_current_progress));
            assertEquals(icon[LEVEL + i], shown(a, LEVEL_BUTTONS[i]));
        }
        send(new Intent("NOTIFICATION_ACTION").putExtra("ACTION_TAG", "OnOff"));
        assertEquals(icon[OFF], shown(a, R.id.iv_booster_on_off));
        // "OnOff" only swaps the icon here; the stored flag stays true because the screen does not
        // write it.
        assertTrue("BOOSTER_ON_OFF is the service's to write", prefs().getBoolean("BOOSTER_ON_OFF", false));
        send(new Intent("NOTIFICATION_ACTION").putExtra("ACTION_TAG", "OnOff"));
        assertEquals(icon[ON], shown(a, R.id.iv_booster_on_off));
        // The notification actions sent no CHANGE_BOOSTER_VOLUME and left boostValue unwritten, so
        // the getter falls back to -1.
        assertNull("the service already set the gain", lastVolume());
        assertEquals("nor is boostValue written", -1, prefs().getInt("boostValue", -1));

        send(new Intent("NOTIFICATION_ACTION").putExtra("ACTION_TAG", "Stop"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void musicCardShowsTheTrackAndSendsMediaKeys() {
        Activity a = launch();
        // The track card is filled from TRACK_CHANGED broadcasts with "artist" and "track" extras.
        send(new Intent("TRACK_CHANGED").putExtra("artist", "Nina").putExtra("track", "Sinnerman"));
        assertEquals("Sinnerman", text(a, R.id.tv_song_name));
        assertEquals("Nina", text(a, R.id.tv_song_artist));

        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        click(a, R.id.iv_previous);
        click(a, R.id.iv_next);
        click(a, R.id.iv_play_pause);
        shadowOf(audio).setIsMusicActive(true);
        // Play and pause share one button: it sends PLAY while no music is active and PAUSE while
        // music plays.
        click(a, R.id.iv_play_pause);
        int[] codes = shadowOf(audio).getDispatchedMediaKeyEvents().stream().mapToInt(KeyEvent::getKeyCode).toArray();
        assertArrayEquals(new int[]{KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent.KEYCODE_MEDIA_NEXT,
                KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE}, codes);

        click(a, R.id.ly_open_music_player);
        Dialog players = ShadowDialog.getLatestDialog();
        assertTrue(players.isShowing());
        players.findViewById(R.id.ly_download).performClick();
        // The download row of the player list opens an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, nextActivity());
    }

    @Test
    public void giftButtonOnlyWhenShowMoreAppIsOne() {
        // With no config the gift button is hidden; with config, showMoreApp values 0 and 2 hide
        // it and only 1 shows it.
        assertEquals(View.GONE, launch().findViewById(R.id.iv_gift_more_app).getVisibility());
        AppNavigator.config = new AppConfig();
        AppNavigator.config.googleFullscreenId = "";
        for (int other : new int[]{0, 2}) {
            AppNavigator.config.showMoreApp = other;
            assertEquals(View.GONE, launch().findViewById(R.id.iv_gift_more_app).getVisibility());
        }

        AppNavigator.config.showMoreApp = 1;
        Activity a = launch();
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_gift_more_app).getVisibility());
        click(a, R.id.iv_gift_more_app);
        assertEquals(MoreAppsActivity.class.getName(), nextActivity());
    }

    @Test
    public void drawerButtonsAndBack() {
        Activity a = launch();
        DrawerLayout drawer = a.findViewById(R.id.drawerLayout);
        click(a, R.id.iv_open_drawer);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // With the drawer open, back only closes it; the next back opens ExitActivity.
        a.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull("back only closed the drawer", nextActivity());
        a.onBackPressed();
        assertEquals(ExitActivity.class.getName(), nextActivity());

        click(a, R.id.iv_setting);
        assertEquals(SettingActivity.class.getName(), nextActivity());
        click(a, R.id.iv_change_theme);
        assertEquals(ThemeActivity.class.getName(), nextActivity());
        Menu menu = ((NavigationView) a.findViewById(R.id.navigationView)).getMenu();
        // Parallel arrays: each drawer item and what it opens, with rate us as ACTION_VIEW and
        // share as ACTION_CHOOSER.
        int[] items = {R.id.d_settings, R.id.d_themes, R.id.d_rate_us, R.id.d_share_app};
        String[] opens = {SettingActivity.class.getName(), ThemeActivity.class.getName(), Intent.ACTION_VIEW,
                Intent.ACTION_CHOOSER};
        for (int i = 0; i < items.length; i++) {
            menu.performIdentifierAction(items[i], 0);
            assertEquals(opens[i], nextActivity());
        }
    }
}
