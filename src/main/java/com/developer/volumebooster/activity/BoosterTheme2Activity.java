/*
 * Drives a volume-booster screen: it turns a stored boost level and an on/off flag into button
 * icons, seekbar position and a "CHANGE_BOOSTER_VOLUME" broadcast that carries the level as a
 * fraction from 0 to 1. Level changes come from the buttons, the seekbar listener and
 * "NOTIFICATION_ACTION" broadcasts. Changes made on this screen are broadcast and saved; the
 * notification path only updates the UI. A "TRACK_CHANGED" receiver fills the song labels, and
 * media buttons send key events through AudioManager. A drawer holds navigation items and a
 * vibrate switch whose colors are set in code.
 */
package com.developer.volumebooster.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.home.AppPrefs;

import app.callback.VolumeChangeListener;
import app.home.AppNavigator;
import app.listener.Theme2DrawerClickListener;
import app.listener.Theme2MoreAppsClickListener;
import app.listener.Theme2PreDrawListener;
import app.listener.Theme2VibrateToggleListener;
import app.listener.Theme2VolumeSeekListener;
import app.playback.VolumeObserverRegistry;

import com.developer.volumebooster.ads.ExitActivity;
import com.developer.volumebooster.service.VolumeBoosterService;
import com.developer.volumebooster.view.BoosterSeekbar;
import com.google.android.material.navigation.NavigationView;
import com.loudspeaker.bassbooster.volumebooster.R;

import java.util.Objects;

/**
 * Handles view clicks, drawer item picks and volume callbacks itself, so one object is passed to
 * the views, the NavigationView and the VolumeObserverRegistry.
 */
public class BoosterTheme2Activity extends BaseActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener, VolumeChangeListener {
    /**
     * Points at the most recently created activity; onDestroy clears it only when it still points
     * at the activity being destroyed.
     */
    public static BoosterTheme2Activity instance;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ImageView changeThemeButton;
    public ImageView boosterOnOffButton;
    public ImageView maxButton;
    public ImageView button75;
    public ImageView button50;
    public ImageView button25;
    public TextView currentText;
    public TextView currentProgressText;
    public ImageView lightImage;
    public ImageView seekbarBgImage;
    public LinearLayout boosterLayout;
    public BoosterSeekbar boosterSeekbar;
    public ImageView musicThumbImage;
    public TextView songNameText;
    public TextView songArtistText;
    public ImageView playPauseButton;
    public ImageView giftMoreAppButton;
    public AudioManager audioManager;
    public VolumeObserverRegistry playbackWatcher;
    /**
     * Boost level as a whole percent. onCreate loads it from "boostValue", and it later follows
     * the level buttons and applyMaxVolume. The icons and the broadcast fraction are derived from
     * it.
     */
    public int boostPercent;
    /**
     * Stays null until the first "TRACK_CHANGED" broadcast and is never cleared afterwards. While
     * it is non-null, refreshPlayPauseIcon puts back the placeholder song text whenever no music
     * is active.
     */
    public String currentArtist = null;
    /**
     * Starts true, but onCreate replaces it with the saved "BOOSTER_ON_OFF" value before any view
     * is styled.
     */
    public boolean boosterOn = true;

    /**
     * Static forwarders that run the matching instance method on the given activity.
     */
    public static void resetLevelIcons(BoosterTheme2Activity activity) {
        activity.resetLevelIcons();
    }

    public static void refreshLevelIcons(BoosterTheme2Activity activity) {
        activity.refreshLevelIcons();
    }

    public static void refreshPlayPauseIcon(BoosterTheme2Activity activity) {
        activity.refreshPlayPauseIcon();
    }

    public static void applyMaxVolume(BoosterTheme2Activity activity) {
        activity.applyMaxVolume();
    }

    /**
     * Dims all four level icons. The methods that light a level call this first, because
     * refreshLevelIcons never dims the icons it doesn't light.
     */
    public final void resetLevelIcons() {
        maxButton.setImageResource(R.drawable.ic_theme2_100_off);
        button75.setImageResource(R.drawable.ic_theme2_75_off);
        button50.setImageResource(R.drawable.ic_theme2_50_off);
        button25.setImageResource(R.drawable.ic_theme2_25_off);
    }

    /**
     * Lights at most one icon and leaves the others as they are. Any level of 100 or more lights
     * the max icon and replaces the percent text with "Max". Only the exact values 75, 50 and 25
     * light their own icons. Any other level, such as 60 or 0, dims all four icons and leaves the
     * text alone.
     */
    public final void refreshLevelIcons() {
        if (boostPercent >= 100) {
            maxButton.setImageResource(R.drawable.ic_theme2_100_on);
            currentProgressText.setText("Max");
        } else if (boostPercent == 75) {
            button75.setImageResource(R.drawable.ic_theme2_75_on);
        } else if (boostPercent == 50) {
            button50.setImageResource(R.drawable.ic_theme2_50_on);
        } else if (boostPercent == 25) {
            button25.setImageResource(R.drawable.ic_theme2_25_on);
        } else {
            resetLevelIcons();
        }
    }

    /**
     * Shows pause while music plays and play when it doesn't, using the dimmed variant while the
     * booster is off. The song labels fall back to placeholders only when nothing plays and a
     * track has been reported before.
     */
    public final void refreshPlayPauseIcon() {
        if (isMusicActive2()) {
            if (boosterOn) {
                playPauseButton.setImageResource(R.drawable.ic_theme2_pause);
            } else
                playPauseButton.setImageResource(R.drawable.ic_theme2_pause_off);
        } else {
            if (boosterOn) {
                playPauseButton.setImageResource(R.drawable.ic_theme2_play);
            } else
                playPauseButton.setImageResource(R.drawable.ic_theme2_play_off);
            if (currentArtist != null) {
                songNameText.setText("Music Player");
                songArtistText.setText("Open your favorite player");
            }
        }
    }

    /**
     * Gets a fresh AudioManager on each call rather than using the field, so it works even before
     * onCreate has assigned audioManager.
     */
    public final boolean isMusicActive2() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        return audioManager.isMusicActive();
    }

    /**
     * Unlike the 25/50/75 setters, this takes no notification flag. It always broadcasts the full
     * fraction 1.0 and saves 100, whatever boosterOn is.
     */
    public final void applyMaxVolume() {
        resetLevelIcons();
        maxButton.setImageResource(R.drawable.ic_theme2_100_on);
        currentProgressText.setText("Max");
        boostPercent = 100;
        boosterSeekbar.setProgressAndThumb(100);
        Intent intent = new Intent("CHANGE_BOOSTER_VOLUME");
        intent.putExtra("volumePercent", 1.0f);
        sendBroadcast(intent);
        AppPrefs.putInt(this, "boostValue", 100);
    }

    /**
     * Asks for confirmation before the max level. Pressing OK saves "HIDE_MAX_DIALOG" so that
     * later max clicks skip the dialog, then applies the level and closes the dialog. Dismissing
     * it any other way changes nothing.
     */
    public void showMaxVolumeDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.max_volume_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppPrefs.putBoolean(BoosterTheme2Activity.this, "HIDE_MAX_DIALOG", true);
                applyMaxVolume();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise it hands off to ExitActivity without calling
        // super, so this activity is not finished here.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        AppNavigator.openActivity(this, new Intent(this, ExitActivity.class));

    }

    @Override
    public void onClick(View view) {
        KeyEvent event;
        switch (view.getId()) {
            case R.id.iv_max:
                Intent intent = new Intent();
                intent.putExtra("no_action",true);
                AppNavigator.openActivity(this, intent);
                // Reads the flag the dialog's OK button saves. Until it is true, each max click
                // goes through the confirmation dialog.
                if (getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("HIDE_MAX_DIALOG", false)) {
                    applyMaxVolume();
                } else {
                    showMaxVolumeDialog();
                }
                return;
            case R.id.iv_setting:
                AppNavigator.openActivity(this, new Intent(this, SettingActivity.class));
                return;
            case R.id.iv_change_theme:
                AppNavigator.openActivity(this, new Intent(this, ThemeActivity.class));
                return;
            case R.id.iv_booster_on_off:
                // A click from the screen, so the new state is broadcast and saved.
                setBoosterOn(!this.boosterOn, false);
                return;
            case R.id.iv_75:
                // Passing false means the level is broadcast and written to "boostValue".
                setBoost75(false);
                return;
            case R.id.iv_50:
                setBoost50(false);
                return;
            case R.id.iv_25:
                setBoost25(false);
                return;
            case R.id.iv_next:

                // Each media key is built from raw action and key codes and dispatched through
                // AudioManager to the active player.
                event = new KeyEvent(0, 87);
                audioManager.dispatchMediaKeyEvent(event);

                return;
            case R.id.iv_previous:

                event = new KeyEvent(0, 88);
                audioManager.dispatchMediaKeyEvent(event);

                return;
            case R.id.iv_play_pause:
                // Which key is sent depends on whether music is playing at the moment of the
                // click.
                if (isMusicActive2()) {
                    event = new KeyEvent(0, 127);
                    audioManager.dispatchMediaKeyEvent(event);
                } else {
                    event = new KeyEvent(0, 126);
                    audioManager.dispatchMediaKeyEvent(event);
                }
                // Give the player time to change state before updating the icon
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        refreshPlayPauseIcon(BoosterTheme2Activity.this);
                    }
                }, 500);
                return;
            case R.id.ly_open_music_player:
                showMusicPlayerDialog();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_booster_theme2);
        // Set right after the layout, so code reaching the activity through this static field sees
        // it as soon as onCreate runs.
        instance = this;
        int sdkInt = Build.VERSION.SDK_INT;
        getWindow().setNavigationBarColor(getResources().getColor(R.color.theme2_navigation_color));
        AppNavigator.initAds(this);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        this.navigationView = (NavigationView) findViewById(R.id.navigationView);
        ImageView settingsImg = (ImageView) findViewById(R.id.iv_setting);
        this.changeThemeButton = (ImageView) findViewById(R.id.iv_change_theme);
        this.boosterOnOffButton = (ImageView) findViewById(R.id.iv_booster_on_off);
        this.maxButton = (ImageView) findViewById(R.id.iv_max);
        this.button75 = (ImageView) findViewById(R.id.iv_75);
        this.button50 = (ImageView) findViewById(R.id.iv_50);
        this.button25 = (ImageView) findViewById(R.id.iv_25);
        this.currentText = (TextView) findViewById(R.id.tv_current);
        this.currentProgressText = (TextView) findViewById(R.id.tv_current_progress);
        this.lightImage = (ImageView) findViewById(R.id.iv_light);
        this.seekbarBgImage = (ImageView) findViewById(R.id.iv_booster_seekbar_bg);
        this.boosterLayout = (LinearLayout) findViewById(R.id.ly_booster);
        this.boosterSeekbar = (BoosterSeekbar) findViewById(R.id.vs_booster);
        this.musicThumbImage = (ImageView) findViewById(R.id.iv_music_thumb);
        LinearLayout openMusicPlayerLayout = (LinearLayout) findViewById(R.id.ly_open_music_player);
        this.songNameText = (TextView) findViewById(R.id.tv_song_name);
        this.songArtistText = (TextView) findViewById(R.id.tv_song_artist);
        ImageView previousImage = (ImageView) findViewById(R.id.iv_previous);
        this.playPauseButton = (ImageView) findViewById(R.id.iv_play_pause);
        ImageView nextImage = (ImageView) findViewById(R.id.iv_next);
        this.giftMoreAppButton = (ImageView) findViewById(R.id.iv_gift_more_app);

        // The gift button shows only when config exists and showMoreApp is exactly 1.
        if (AppNavigator.config != null) {
            if (AppNavigator.config.showMoreApp == 1) {
                giftMoreAppButton.setVisibility(View.VISIBLE);
            } else {
                giftMoreAppButton.setVisibility(View.GONE);
            }
        } else {
            giftMoreAppButton.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden.
        findViewById(R.id.iv_gift_more_app).setOnClickListener(new Theme2MoreAppsClickListener(this));

        // The pre-draw listener is attached to the seekbar background image.
        this.seekbarBgImage.getViewTreeObserver().addOnPreDrawListener(new Theme2PreDrawListener(this));
        this.boosterOn = getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("BOOSTER_ON_OFF", true);
        // Runs before boostPercent is loaded, so at this point the seekbar is set to 0, any lit
        // icons are dimmed, and when the booster is on the broadcast it sends carries 0. The
        // broadcast at the end of onCreate then sends the stored level. The saved on/off flag is
        // rewritten with its own value.
        setBoosterOn(this.boosterOn, false);
        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);


        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A missing "boostValue" gives 0.
        int progress = getSharedPreferences("myPref", MODE_PRIVATE).getInt("boostValue", 0);
        float currentVolume = (int) progress;


        // Dividing by 1 leaves the value unchanged: a stored 60 gives boostPercent 60 and the text
        // "60%".
        this.boostPercent = (int) ((currentVolume / 1));

        // Reads the same preference a second time to set the seekbar, so the seekbar and
        // boostPercent begin equal.
        this.boosterSeekbar.setProgressAndThumb(getSharedPreferences("myPref", MODE_PRIVATE).getInt("boostValue", 0));
        this.currentProgressText.setText(this.boostPercent + "%");
        // Runs after the percent text is set, so a stored 100 shows "Max" instead of "100%".
        refreshLevelIcons();
        // While off no level button is lit; the text keeps the level.
        if (!boosterOn) resetLevelIcons();
        // Attached only after the stored progress has been applied.
        this.boosterSeekbar.setOnSeekBarChangeListener(new Theme2VolumeSeekListener(this));
        refreshPlayPauseIcon();
        // Both receivers are registered here and unregistered in onDestroy. Moving either half to
        // another lifecycle method would unbalance the pair.
        registerReceiver(trackReceiver, new IntentFilter("TRACK_CHANGED"));
        registerReceiver(actionReceiver, new IntentFilter("NOTIFICATION_ACTION"));
        // The service is started only when the launching intent carries "start" under
        // "START_SERVICE_TAG". Objects.equals also covers an absent extra, so a missing extra
        // never starts it.
        if (getIntent() != null && Objects.equals(getIntent().getStringExtra("START_SERVICE_TAG"), "start")) {
            Intent serviceIntent = new Intent(this, VolumeBoosterService.class);
            serviceIntent.setAction("START_SERVICE");
            startService(serviceIntent);
        }
        Intent i = new Intent("CHANGE_BOOSTER_VOLUME");
        // Sends the stored percent as a fraction: a stored 60 goes out as 0.6; 0 while off.
        i.putExtra("volumePercent", boosterOn ? currentVolume / 1 / 100 : 0f);
        sendBroadcast(i);

        // Syncs the drawer toggle; the drawer itself is opened by the separate iv_open_drawer
        // click listener.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open_drawer, R.string.close_drawer);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        Menu menu = navigationView.getMenu();

        MenuItem menuItem = menu.findItem(R.id.d_vibrate);


        // A single empty state set matches every view state, so each one-color list below tints
        // the switch the same in all states.
        int[][] states = new int[][]{
                new int[]{}
        };

        View actionView = menuItem.getActionView();
        SwitchCompat switcher = (SwitchCompat) actionView.findViewById(R.id.drawer_switch);

        int[] thumbColors = new int[]{
                Color.parseColor("#fda46b")
        };
        int[] trackColors = new int[]{
                Color.parseColor("#4DFDA46B")
        };

        ColorStateList switchThumbColorState = new ColorStateList(states, thumbColors);
        ColorStateList switchTrackColorState = new ColorStateList(states, trackColors);

        switcher.setThumbTintList(switchThumbColorState);
        switcher.setTrackTintList(switchTrackColorState);

        // Vibration defaults to allowed when the preference has never been written.
        boolean isVibrateAllowed = getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("VIBRATE_MODE", true);
        if (isVibrateAllowed) {
            switcher.setChecked(true);
        } else {
            switcher.setChecked(false);
        }
        // The change listener is attached after the initial setChecked, so restoring the saved
        // value does not fire it.
        switcher.setOnCheckedChangeListener(new Theme2VibrateToggleListener(this));
        findViewById(R.id.iv_open_drawer).setOnClickListener(new Theme2DrawerClickListener(this));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(trackReceiver);
        unregisterReceiver(actionReceiver);
        // Clears the static reference only if no newer instance has replaced it, so a new activity
        // created before the old one is destroyed keeps its reference.
        if (instance == this) instance = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The registry exists only after the first onResume, hence the null check.
        if (this.playbackWatcher != null) {
            this.playbackWatcher.unregisterObserver();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Created once and reused; each resume registers this activity for music-stream changes
        // again, and onPause removes it, so callbacks arrive only while the screen is in front.
        if (this.playbackWatcher == null) {
            this.playbackWatcher = new VolumeObserverRegistry(this);
        }
        this.playbackWatcher.registerObserver(AudioManager.STREAM_MUSIC, this);
    }


    public BroadcastReceiver trackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The labels are updated on the UI thread. A broadcast without extras makes
            // requireNonNull throw, and a missing key sets the label to null.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("BoosterTheme2Activity", "current song: ");
                    String track = Objects.requireNonNull(intent.getExtras()).getString("track");
                    String artist = intent.getExtras().getString("artist");
                    songNameText.setText(track);
                    songArtistText.setText(artist);
                    // Saving the artist enables the placeholder fallback in refreshPlayPauseIcon.
                    currentArtist = artist;
                }
            });
        }
    };
    /**
     * Handles notification commands. Level and on/off changes pass true, which updates only the UI
     * and skips the broadcast and the saved values. "Stop" finishes every activity in this task's
     * affinity. Any other tag, or none, does nothing.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getStringExtra("ACTION_TAG"), "25")) {
                BoosterTheme2Activity.applyBoost25(BoosterTheme2Activity.this, true);
            } else if (Objects.equals(intent.getStringExtra("ACTION_TAG"), "50")) {
                BoosterTheme2Activity.applyBoost50(BoosterTheme2Activity.this, true);
            } else if (Objects.equals(intent.getStringExtra("ACTION_TAG"), "75")) {
                BoosterTheme2Activity.applyBoost75(BoosterTheme2Activity.this, true);
            } else if (Objects.equals(intent.getStringExtra("ACTION_TAG"), "OnOff")) {
                setBoosterOn(!boosterOn, true);
            } else if (Objects.equals(intent.getStringExtra("ACTION_TAG"), "Stop")) {
                finishAffinity();
            }
        }
    };

    public static void applyBoost25(BoosterTheme2Activity activity, boolean isNotification) {
        activity.setBoost25(isNotification);
    }

    public static void applyBoost50(BoosterTheme2Activity activity, boolean isNotification) {
        activity.setBoost50(isNotification);
    }

    public static void applyBoost75(BoosterTheme2Activity activity, boolean isNotification) {
        activity.setBoost75(isNotification);
    }

    /**
     * Same order as the other level setters: dim all icons, light one, then set the text, field
     * and seekbar together so they never disagree. The fraction 0.75 and the value 75 are
     * broadcast and saved only for on-screen input.
     */
    public final void setBoost75(boolean isNotification) {
        resetLevelIcons();
        this.button75.setImageResource(R.drawable.ic_theme2_75_on);
        this.currentProgressText.setText("75%");
        this.boostPercent = 75;
        this.boosterSeekbar.setProgressAndThumb(75);
        if (!isNotification) {
            Intent i = new Intent("CHANGE_BOOSTER_VOLUME");
            i.putExtra("volumePercent", 0.75f);
            sendBroadcast(i);
            AppPrefs.putInt(this, "boostValue", 75);
        }
    }

    /**
     * Restyles every booster view for the on or off state. It doesn't change boostPercent: the
     * seekbar keeps its position either way, and turning the booster back on restores the previous
     * level.
     */
    public final void setBoosterOn(boolean status, boolean isNotification) {
        if (status) {
            this.boosterOn = true;
            this.boosterOnOffButton.setImageResource(R.drawable.ic_theme2_on);
            this.changeThemeButton.setImageResource(R.drawable.ic_change_theme2);
            this.lightImage.setImageResource(R.drawable.ic_theme2_light_on);
            refreshLevelIcons();
            this.currentText.setTextColor(getResources().getColor(R.color.theme2_color1));
            this.currentProgressText.setTextColor(getResources().getColor(R.color.theme2_txt_color));
            this.musicThumbImage.setImageResource(R.drawable.ic_music_theme2);

            // Chooses the icon directly instead of calling refreshPlayPauseIcon, so the song
            // labels are not touched here.
            if (isMusicActive2()) {
                playPauseButton.setImageResource(R.drawable.ic_theme2_pause);
            } else {
                playPauseButton.setImageResource(R.drawable.ic_theme2_play);
            }
            this.seekbarBgImage.setImageResource(R.drawable.ic_theme2_seek_bg);
            this.boosterSeekbar.setProgressDrawable(getResources().getDrawable(R.drawable.booster_seekbar2));
            this.boosterSeekbar.setThumb(getResources().getDrawable(R.drawable.ic_thumb));
            this.boosterSeekbar.setProgressAndThumb(this.boostPercent);
            setLevelButtonsClickable(true);
            refreshLevelIcons();
            if (!isNotification) {

                Intent i = new Intent("CHANGE_BOOSTER_VOLUME");
                // Converts the percent to a fraction: a boostPercent of 50 sends 0.5 and 100 sends
                // 1.0. Only the on/off flag is saved, because the level is already stored.
                i.putExtra("volumePercent", ((float) this.boostPercent) / 1.0f / 100.0f);
                sendBroadcast(i);
                AppPrefs.putBoolean(this, "BOOSTER_ON_OFF", true);

            }
            return;
        }
        // Off styling dims every level icon but leaves the percent text as it is.
        this.boosterOn = false;
        this.boosterOnOffButton.setImageResource(R.drawable.ic_theme2_off);
        this.changeThemeButton.setImageResource(R.drawable.ic_change_theme2_off);
        this.lightImage.setImageResource(R.drawable.ic_theme2_light_off);
        this.maxButton.setImageResource(R.drawable.ic_theme2_100_off);
        this.button75.setImageResource(R.drawable.ic_theme2_75_off);
        this.button50.setImageResource(R.drawable.ic_theme2_50_off);
        this.button25.setImageResource(R.drawable.ic_theme2_25_off);
        this.currentText.setTextColor(getResources().getColor(R.color.theme2_off_color));
        this.currentProgressText.setTextColor(getResources().getColor(R.color.theme2_off_color));
        this.musicThumbImage.setImageResource(R.drawable.ic_music_off_theme2);


        if (isMusicActive2()) {
            playPauseButton.setImageResource(R.drawable.ic_theme2_pause_off);
        } else {
            playPauseButton.setImageResource(R.drawable.ic_theme2_play_off);
        }
        this.seekbarBgImage.setImageResource(R.drawable.ic_theme2_seek_bg_off);
        this.boosterSeekbar.setProgressDrawable(getResources().getDrawable(R.drawable.booster_seekbar2_off));
        this.boosterSeekbar.setThumb(getResources().getDrawable(R.drawable.ic_theme2_thumb_off));
        this.boosterSeekbar.setProgressAndThumb(boostPercent);
        // Disables the level buttons and blocks seekbar touches, so the level can change while off
        // only through the notification path or code.
        setLevelButtonsClickable(false);
        if (!isNotification) {

            Intent i = new Intent("CHANGE_BOOSTER_VOLUME");
            // While off the broadcast sends 0 without touching boostPercent, so the saved level
            // stays ready for when the booster is turned on again.
            i.putExtra("volumePercent", 0.0f);
            sendBroadcast(i);
            AppPrefs.putBoolean(this, "BOOSTER_ON_OFF", false);

        }
    }

    /**
     * Same sequence as setBoost75, with the fraction 0.25 and the stored value 25.
     */
    public final void setBoost25(boolean isNotification) {
        resetLevelIcons();
        this.button25.setImageResource(R.drawable.ic_theme2_25_on);
        this.currentProgressText.setText("25%");
        this.boostPercent = 25;
        this.boosterSeekbar.setProgressAndThumb(25);
        if (!isNotification) {

            Intent i = new Intent("CHANGE_BOOSTER_VOLUME");
            i.putExtra("volumePercent", 0.25f);
            sendBroadcast(i);
            AppPrefs.putInt(this, "boostValue", 25);

        }
    }

    /**
     * Same sequence as setBoost75, with the fraction 0.5 and the stored value 50.
     */
    public final void setBoost50(boolean isNotification) {
        resetLevelIcons();
        this.button50.setImageResource(R.drawable.ic_theme2_50_on);
        this.currentProgressText.setText("50%");
        this.boostPercent = 50;
        this.boosterSeekbar.setProgressAndThumb(50);
        if (!isNotification) {

            Intent i = new Intent("CHANGE_BOOSTER_VOLUME");
            i.putExtra("volumePercent", 0.5f);
            sendBroadcast(i);
            AppPrefs.putInt(this, "boostValue", 50);

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setLevelButtonsClickable(final boolean isClickable) {
        this.maxButton.setClickable(isClickable);
        this.button75.setClickable(isClickable);
        this.button50.setClickable(isClickable);
        this.button25.setClickable(isClickable);
        // Swallow seekbar touches while the booster is off
        this.boosterSeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return !isClickable;
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every handled item closes the drawer. Home only closes it, and unknown ids do nothing.
        switch (item.getItemId()) {
            case R.id.d_home:
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.d_rate_us:
                AppPrefs.rateApp(this);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.d_settings:
                AppNavigator.openActivity(this, new Intent(this, SettingActivity.class));
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.d_share_app:
                AppPrefs.shareApp(this);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.d_themes:
                AppNavigator.openActivity(this, new Intent(this, ThemeActivity.class));
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
        }
        // Returning false tells NavigationView not to mark the tapped item as selected.
        return false;
    }

    @Override
    public void onVolumeChanged(int newVolume, int streamType) {
    }
}
