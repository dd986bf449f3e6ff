/*
 * Drives a volume-boost screen. It restores the stored boost level and on/off state from the
 * "myPref" preferences, draws the level buttons, seekbar and music card to match, and sends
 * "CHANGE_BOOSTER_VOLUME" broadcasts that carry the level as a fraction from 0 to 1. Clicks, the
 * drawer menu and two broadcast receivers all lead into the same level and state methods, which
 * share currentVolume and boosterOn as the screen's state. The receivers are registered in
 * onCreate and unregistered in onDestroy. The volume observer is registered in onResume and
 * unregistered in onPause.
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

import app.listener.Theme1DrawerClickListener;
import app.listener.Theme1MoreAppsClickListener;
import app.listener.Theme1PreDrawListener;
import app.listener.Theme1VibrateToggleListener;
import app.listener.Theme1VolumeSeekListener;
import app.home.AppNavigator;
import app.callback.VolumeChangeListener;
import app.playback.VolumeObserverRegistry;

import com.developer.volumebooster.ads.ExitActivity;
import com.developer.volumebooster.service.VolumeBoosterService;
import com.developer.volumebooster.view.BoosterSeekbar;
import com.google.android.material.navigation.NavigationView;
import com.loudspeaker.bassbooster.volumebooster.R;

import java.util.Objects;

/**
 * Serves as its own click handler, which dispatches by view id, as the drawer's item listener, and
 * as the VolumeChangeListener handed to the observer registry in onResume.
 */
public class BoosterTheme1Activity extends BaseActivity implements View.OnClickListener,
        NavigationView.OnNavigationItemSelectedListener, VolumeChangeListener {

    public DrawerLayout drawerLayout;
    public static BoosterTheme1Activity instance;
    public NavigationView navigationView;
    /**
     * Boost level in percent: the preset methods set 25, 50 or 75, setMaxVolume sets 100, and
     * onCreate loads the stored boostValue. The seekbar, the text and the broadcasts are all
     * derived from it.
     */
    public int currentVolume;
    public ImageView
            changeThemeButton, onOffButton, maxButton, button75, button50, button25,
            lightIcon, seekbarBackground, musicThumb, playPauseIcon;

    public TextView currentText, progressText, songNameText, artistText;
    public LinearLayout boosterLayout;
    public BoosterSeekbar boosterSeekbar;
    public AudioManager audioManager;
    /**
     * Starts true but is overwritten in onCreate from BOOSTER_ON_OFF. While false, the level
     * buttons and seekbar touches are blocked, and state changes broadcast 0.
     */
    public boolean boosterOn = true;
    /**
     * Stays null until trackReceiver gets its first track, and updatePlayPauseIcon resets the card
     * text only after that.
     */
    public String currentArtist = null;
    /**
     * Created lazily in onResume and kept across pauses, so onPause unregisters the same registry
     * that was registered.
     */
    public VolumeObserverRegistry adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booster_theme1);
        // The static field points at the most recently created instance of this activity until it is
        // destroyed.
        instance = this;

        // setNavigationBarColor exists only from API 21, so older devices keep the default bar
        // color.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.theme1_navigation_color));
        }

        AppNavigator.initAds(this);

        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);

        ImageView backButton = findViewById(R.id.iv_setting);
        changeThemeButton = findViewById(R.id.iv_change_theme);
        onOffButton = findViewById(R.id.iv_booster_on_off);
        maxButton = findViewById(R.id.iv_max);
        button75 = findViewById(R.id.iv_75);
        button50 = findViewById(R.id.iv_50);
        button25 = findViewById(R.id.iv_25);
        currentText = findViewById(R.id.tv_current);
        progressText = findViewById(R.id.tv_current_progress);
        lightIcon = findViewById(R.id.iv_light);
        seekbarBackground = findViewById(R.id.iv_booster_seekbar_bg);
        boosterLayout = findViewById(R.id.ly_booster);
        boosterSeekbar = findViewById(R.id.vs_booster);
        musicThumb = findViewById(R.id.iv_music_thumb);
        LinearLayout openMusicPlayer = findViewById(R.id.ly_open_music_player);
        songNameText = findViewById(R.id.tv_song_name);
        artistText = findViewById(R.id.tv_song_artist);
        ImageView backward = findViewById(R.id.iv_previous);
        playPauseIcon = findViewById(R.id.iv_play_pause);
        ImageView forward = findViewById(R.id.iv_next);
        giftIcon = findViewById(R.id.iv_gift_more_app);

        // The gift icon is shown only when config exists and showMoreApp is 1. A null config
        // hides it.
        if (AppNavigator.config != null && AppNavigator.config.showMoreApp == 1) {
            giftIcon.setVisibility(View.VISIBLE);
        } else {
            giftIcon.setVisibility(View.GONE);
        }

        findViewById(R.id.iv_gift_more_app).setOnClickListener(
                new Theme1MoreAppsClickListener(this)
        );

        // The pre-draw listener runs before the seekbar background is drawn, once its size is laid
        // out, and it gets this activity to reach the views.
        seekbarBackground.getViewTreeObserver().addOnPreDrawListener(
                new Theme1PreDrawListener(this)
        );

        // The second argument is false here, so this call also broadcasts and writes
        // BOOSTER_ON_OFF. currentVolume is still 0 at this point, so when on it sends 0 and lights
        // no level button; the broadcast near the end of onCreate then sends the stored level.
        boosterOn = getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("BOOSTER_ON_OFF", true);
        applyBoosterState(boosterOn, false);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // boostValue is 0 when nothing has been stored yet. The float conversion and the division
        // by 1.0f leave an integer unchanged, so a stored 60 becomes 60.0f and then 60.
        int boostValue = getSharedPreferences("myPref", MODE_PRIVATE).getInt("boostValue", 0);
        float boostLevel = (float)boostValue;
        currentVolume = ((int) ((int) boostLevel / 1.0f));
        // Reads the same preference again, so the seekbar gets the same value as currentVolume.
        boosterSeekbar.setProgressAndThumb(getSharedPreferences("myPref", MODE_PRIVATE).getInt("boostValue", 0));
        progressText.setText(currentVolume + "%");
        // A button lights only for exactly 25, 50 or 75, or for 100 and above. A stored 60 lights
        // none and keeps the text "60%", while 100 replaces the text with "Max".
        updateLevelIcons();
        // While off no level button is lit; the text keeps the level.
        if (!boosterOn) resetLevelIcons();


        boosterSeekbar.setOnSeekBarChangeListener(
                new Theme1VolumeSeekListener(this)
        );

        updatePlayPauseIcon();
        // Both receivers listen for plain action strings, and onDestroy unregisters them in the
        // same pairing.
        registerReceiver(trackReceiver, new IntentFilter("TRACK_CHANGED"));

        registerReceiver(actionReceiver, new IntentFilter("NOTIFICATION_ACTION"));

        // The service is started only when the launch intent carries START_SERVICE_TAG equal to
        // "start". Objects.equals treats a missing extra (null) as no match.
        if (getIntent() != null && Objects.equals(getIntent().getStringExtra("START_SERVICE_TAG"), "start")) {
            Intent actionIntent = new Intent(this, VolumeBoosterService.class);
            actionIntent.setAction("START_SERVICE");
            startService(actionIntent);
        }


        Intent intent = new Intent("CHANGE_BOOSTER_VOLUME");
        // This sends the stored level as a fraction (60 becomes 0.6), or 0 while the booster is off.
        intent.putExtra("volumePercent", boosterOn ? boostLevel / 1.0f / 100 : 0f);
        sendBroadcast(intent);


        // syncState sets the toggle's indicator to match whether the drawer is open right now.
        ActionBarDrawerToggle mToggle = new ActionBarDrawerToggle(this, drawerLayout,
                R.string.open_drawer, R.string.close_drawer);
        drawerLayout.addDrawerListener(mToggle);
        mToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        // The d_vibrate item must have an action view that contains drawer_switch, or these
        // lookups fail.
        MenuItem menuItem = navigationView.getMenu().findItem(R.id.d_vibrate);
        View actionView = menuItem.getActionView();
        SwitchCompat switch_button = actionView.findViewById(R.id.drawer_switch);

        // One empty state set matches every state, so each ColorStateList gives its single color
        // whatever the switch state is.
        int[][] states = {new int[]{}};

        // Custom color for thumb
        int[] thumbColors = {Color.parseColor("#3EEE68")};
        ColorStateList thumbStateList = new ColorStateList(states, thumbColors);
        switch_button.setThumbTintList(thumbStateList);

        // Custom color for track
        int[] trackColors = {Color.parseColor("#4D3EEE68")};
        ColorStateList trackStateList = new ColorStateList(states, trackColors);
        switch_button.setTrackTintList(trackStateList);

        // VIBRATE_MODE defaults to true. The checked state is restored before the listener is
        // attached, so restoring it does not fire Theme1VibrateToggleListener.
        boolean vibrateMode = getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("VIBRATE_MODE", true);
        if (vibrateMode) {
            switch_button.setChecked(true);
        } else {
            switch_button.setChecked(false);
        }
        switch_button.setOnCheckedChangeListener(new Theme1VibrateToggleListener(this));

        // Drawer open close listener
        findViewById(R.id.iv_open_drawer).setOnClickListener(
                new Theme1DrawerClickListener(this)
        );
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is closed does it open
        // ExitActivity through AppNavigator instead of finishing.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            Intent intent = new Intent(this, ExitActivity.class);
            AppNavigator.openActivity(BoosterTheme1Activity.this, intent);

        }
    }

    @Override
    public void onClick(View v) {
        // Each case is chosen by the clicked view's id, and ids with no case are ignored.
        switch (v.getId()) {
            case R.id.iv_change_theme:
                Intent intent1 = new Intent(BoosterTheme1Activity.this, ThemeActivity.class);
                AppNavigator.openActivity(this, intent1);
                break;
            case R.id.iv_setting:
                Intent intent2 = new Intent(BoosterTheme1Activity.this, SettingActivity.class);
                AppNavigator.openActivity(this, intent2);
                break;

            case R.id.iv_booster_on_off:
                // Passing false makes the toggle broadcast the new state and store BOOSTER_ON_OFF.
                applyBoosterState(!boosterOn, false);
                break;

            case R.id.iv_max:
                Intent intent4 = new Intent();
                intent4.putExtra("no_action", true);
                AppNavigator.openActivity(BoosterTheme1Activity.this, intent4);
                // Once HIDE_MAX_DIALOG is set, Max applies at once. Until then the dialog is
                // shown, and its OK sets the flag and applies the level.
                if (getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("HIDE_MAX_DIALOG", false)) {

                    setMaxVolume();

                } else {
                    showMaxDialog();

                }
                break;

            case R.id.iv_75:
                setVolume75(false);
                break;
            case R.id.iv_50:
                setVolume50(false);
                break;
            case R.id.iv_25:
                setVolume25(false);
                break;
            case R.id.iv_previous:
                KeyEvent previousEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                audioManager.dispatchMediaKeyEvent(previousEvent);
                break;
            case R.id.iv_next:
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT);
                audioManager.dispatchMediaKeyEvent(event);
                break;
            case R.id.iv_play_pause:
                // Pause or play is chosen from isMusicActive at the moment of the click, and the
                // key goes to the active media session through AudioManager.
                if (isMusicPlaying()) {
                    KeyEvent event1 = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE);
                    audioManager.dispatchMediaKeyEvent(event1);
                } else {
                    KeyEvent event2 = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY);
                    audioManager.dispatchMediaKeyEvent(event2);
                }
                // The icon is read again 500 ms later rather than right away, so it follows the
                // state the player reports after handling the key.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updatePlayPauseIcon();
                    }
                }, 500);
                break;
            case R.id.ly_open_music_player:
                showMusicPlayerDialog();
                break;


        }
    }

    /**
     * With b true (the notification path) only the screen changes: nothing is broadcast and
     * boostValue is not stored. With b false it broadcasts 75 as 0.75f and stores 75.
     */
    public final void setVolume75(boolean b) {
        resetLevelIcons();
        button75.setImageResource(R.drawable.ic_theme1_75_on);
        progressText.setText("75%");
        currentVolume = 75;
        boosterSeekbar.setProgressAndThumb(currentVolume);
        if (!b) {
            Intent intent = new Intent("CHANGE_BOOSTER_VOLUME");
            intent.putExtra("volumePercent", 0.75f);
            sendBroadcast(intent);
            AppPrefs.putInt(this, "boostValue", 75);
        }
    }

    /**
     * Same pattern as setVolume75 for 50: it broadcasts 0.5f and stores 50 unless b is true.
     */
    public final void setVolume50(boolean b) {
        resetLevelIcons();
        button50.setImageResource(R.drawable.ic_theme1_50_on);
        progressText.setText("50%");
        currentVolume = 50;
        boosterSeekbar.setProgressAndThumb(currentVolume);
        if (!b) {
            Intent intent = new Intent("CHANGE_BOOSTER_VOLUME");
            intent.putExtra("volumePercent", 0.5f);
            sendBroadcast(intent);
            AppPrefs.putInt(this, "boostValue", 50);
        }

    }

    /**
     * Same pattern for 25: it broadcasts 0.25f and stores 25 unless b is true.
     */
    public final void setVolume25(boolean b) {
        resetLevelIcons();
        button25.setImageResource(R.drawable.ic_theme1_25_on);
        progressText.setText("25%");
        currentVolume = 25;
        boosterSeekbar.setProgressAndThumb(currentVolume);
        if (!b) {
            Intent intent = new Intent("CHANGE_BOOSTER_VOLUME");
            intent.putExtra("volumePercent", 0.25f);
            sendBroadcast(intent);
            AppPrefs.putInt(this, "boostValue", 25);
        }
    }

    /**
     * Takes no flag, so it always broadcasts 1.0f and stores 100. The text shows "Max" rather than
     * "100%".
     */
    public final void setMaxVolume() {
        resetLevelIcons();
        maxButton.setImageResource(R.drawable.ic_theme1_max_on);
        progressText.setText("Max");
        currentVolume = 100;
        boosterSeekbar.setProgressAndThumb(currentVolume);
        Intent intent = new Intent("CHANGE_BOOSTER_VOLUME");
        intent.putExtra("volumePercent", 1.0f);
        sendBroadcast(intent);
        AppPrefs.putInt(this, "boostValue", 100);

    }

    /**
     * The OK button stores HIDE_MAX_DIALOG, so later Max taps skip this dialog, then applies max
     * and dismisses. Cancelling the dialog in any other way leaves the level unchanged.
     */
    public void showMaxDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.max_volume_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        View ok = dialog.findViewById(R.id.tv_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppPrefs.putBoolean(BoosterTheme1Activity.this, "HIDE_MAX_DIALOG", true);
                setMaxVolume();
                dialog.dismiss();
            }
        });

    }

    /**
     * Each call replaces the seekbar's touch listener. When b is false the listener returns true
     * and consumes every touch, so the seekbar can't be dragged; when b is true it returns false
     * and the seekbar handles touches normally.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setLevelButtonsEnabled(final boolean b) {
        maxButton.setClickable(b);
        button75.setClickable(b);
        button50.setClickable(b);
        button25.setClickable(b);
        boosterSeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return b == false;
            }
        });
    }

    /**
     * Static forwarder to the given activity's instance method.
     */
    public static void resetLevelIcons(BoosterTheme1Activity activity) {
        activity.resetLevelIcons();
    }

    /**
     * Switches every level button to its off image. progressText is left as it is.
     */
    public final void resetLevelIcons() {
        maxButton.setImageResource(R.drawable.ic_theme1_max_off);
        button75.setImageResource(R.drawable.ic_theme1_75_off);
        button50.setImageResource(R.drawable.ic_theme1_50_off);
        button25.setImageResource(R.drawable.ic_theme1_25_off);
    }

    /**
     * Only exact matches light a button, plus any value of 100 or more for Max; a level such as 60
     * switches all four off. When a match is found, the other buttons are not switched off here.
     */
    public final void updateLevelIcons() {
        if (currentVolume >=100) {
            maxButton.setImageResource(R.drawable.ic_theme1_max_on);
            progressText.setText("Max");
        } else if (currentVolume == 75) {
            button75.setImageResource(R.drawable.ic_theme1_75_on);
        } else if (currentVolume == 50) {
            button50.setImageResource(R.drawable.ic_theme1_50_on);
        } else if (currentVolume == 25) {
            button25.setImageResource(R.drawable.ic_theme1_25_on);
        } else {
            resetLevelIcons();
        }
    }

    /**
     * Static forwarder to the given activity's instance method.
     */
    public static void updateLevelIcons(BoosterTheme1Activity activity) {
        activity.updateLevelIcons();
    }

    /**
     * When the flag is true (actionReceiver passes true), only the screen changes and nothing is
     * broadcast or stored. Turning off keeps currentVolume, so turning back on restores and
     * re-sends the same level.
     */
    public final void applyBoosterState(boolean enable, boolean calledFromOnCreate) {
        if (enable) {
            boosterOn = true;
            onOffButton.setImageResource(R.drawable.ic_theme1_on);
            changeThemeButton.setImageResource(R.drawable.ic_change_theme1);
            lightIcon.setImageResource(R.drawable.ic_theme1_light_on);
            updateLevelIcons();
            currentText.setTextColor(getResources().getColor(R.color.theme1_color1));
            musicThumb.setImageResource(R.drawable.ic_music_theme1);
            if (isMusicPlaying()) {
                playPauseIcon.setImageResource(R.drawable.ic_theme1_pause);
            } else {
                playPauseIcon.setImageResource(R.drawable.ic_theme1_play);
            }
            seekbarBackground.setImageResource(R.drawable.ic_theme1_seekbar_bg_on);
            boosterSeekbar.setProgressDrawable(getResources().getDrawable(R.drawable.booster_seekbar1));
            boosterSeekbar.setProgressAndThumb(currentVolume);

            setLevelButtonsEnabled(true);

            updateLevelIcons();


            if (!calledFromOnCreate) {
                Intent intent = new Intent("CHANGE_BOOSTER_VOLUME");
                // Turns the percent into a fraction, for example 75 / 1.0f / 100 = 0.75.
                intent.putExtra("volumePercent", currentVolume / 1.0f / 100);
                sendBroadcast(intent);
                AppPrefs.putBoolean(this, "BOOSTER_ON_OFF", true);
            }

        } else {
            boosterOn = false;
            onOffButton.setImageResource(R.drawable.ic_theme1_off);
            changeThemeButton.setImageResource(R.drawable.ic_change_theme1_off);
            lightIcon.setImageResource(R.drawable.ic_theme1_light_off);
            maxButton.setImageResource(R.drawable.ic_theme1_max_off);
            button75.setImageResource(R.drawable.ic_theme1_75_off);
            button50.setImageResource(R.drawable.ic_theme1_50_off);
            button25.setImageResource(R.drawable.ic_theme1_25_off);
            currentText.setTextColor(getResources().getColor(R.color.theme1_off_color));
            musicThumb.setImageResource(R.drawable.ic_music_off_theme1);
            if (isMusicPlaying()) {
                playPauseIcon.setImageResource(R.drawable.ic_theme1_pause_off);
            } else {
                playPauseIcon.setImageResource(R.drawable.ic_theme1_play_off);
            }
            seekbarBackground.setImageResource(R.drawable.ic_theme1_seekbar_bg_off);
            boosterSeekbar.setProgressDrawable(getResources().getDrawable(R.drawable.booster_seekbar1_off));
            // The seekbar keeps showing the retained level while off; only its drawable changes.
            boosterSeekbar.setProgressAndThumb(currentVolume);
            setLevelButtonsEnabled(false);
            if (!calledFromOnCreate) {
                Intent intent = new Intent("CHANGE_BOOSTER_VOLUME");
                intent.putExtra("volumePercent", 0.0f);
                sendBroadcast(intent);
                AppPrefs.putBoolean(this, "BOOSTER_ON_OFF", false);
            }
        }
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every listed item closes the drawer, and unknown ids do nothing.
        switch (item.getItemId()) {
            case R.id.d_share_app:
                AppPrefs.shareApp(this);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.d_home:
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.d_themes:
                Intent intent1 = new Intent(this, ThemeActivity.class);
                AppNavigator.openActivity(this, intent1);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.d_settings:
                Intent intent2 = new Intent(this, SettingActivity.class);
                AppNavigator.openActivity(this, intent2);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.d_rate_us:
                AppPrefs.rateApp(this);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
        }
        // Returning false tells NavigationView not to show the tapped item as selected.
        return false;
    }

    /**
     * Expects "track" and "artist" extras. requireNonNull throws when the intent has no extras at
     * all. Storing the artist lets updatePlayPauseIcon later reset the card text.
     */
    public BroadcastReceiver trackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("BoosterTheme1Activity", "current song: ");
                    String trackName = Objects.requireNonNull(intent.getExtras()).getString("track");
                    String artist = intent.getExtras().getString("artist");

                    songNameText.setText(trackName);
                    artistText.setText(artist);
                    currentArtist = artist;

                }
            });
        }
    };


    /**
     * ACTION_TAG picks the action, and an unknown or missing tag is ignored. The presets pass
     * true, so they update only the screen. OnOff passes true, so it neither broadcasts nor stores
     * the state, and Stop finishes every activity below this one in the task.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getStringExtra("ACTION_TAG"), "25")) {
                setVolume25(true);

            } else if (Objects.equals(intent.getStringExtra("ACTION_TAG"), "50")) {
                setVolume50(true);

            } else if (Objects.equals(intent.getStringExtra("ACTION_TAG"), "75")) {
                setVolume75(true);

            } else if (Objects.equals(intent.getStringExtra("ACTION_TAG"), "OnOff")) {
                applyBoosterState(!boosterOn, true);

            } else if (Objects.equals(intent.getStringExtra("ACTION_TAG"), "Stop")) {
                finishAffinity();
            }
        }
    };

    @Override
    public void onDestroy() {
        unregisterReceiver(trackReceiver);
        unregisterReceiver(actionReceiver);
        // The static is cleared only when it still points at this instance, so a newer instance
        // created before this one is destroyed keeps its reference.
        if (instance == this) instance = null;
        super.onDestroy();
    }

    @Override
    public void onVolumeChanged(int currentVolume, int maxVolume) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // adManager is null only if onResume has not run yet, and the check guards that case.
        if (adManager != null) {
            adManager.unregisterObserver();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adManager == null) {
            adManager = new VolumeObserverRegistry(this);
        }
        // Registration happens on every resume with this activity as the listener, balancing the
        // unregister in onPause.
        adManager.registerObserver(AudioManager.STREAM_MUSIC, this);

    }

    public ImageView giftIcon;

    /**
     * Looks up the audio service on each call and reports whether any music stream is active, from
     * this app or another.
     */
    public final boolean isMusicPlaying() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isMusicActive();
    }

    /**
     * The icon is chosen from two inputs, playing or not and booster on or off, giving four
     * variants. The card text reset runs only on the not-playing path.
     */
    public final void updatePlayPauseIcon() {
        if (isMusicPlaying()) {
            if (boosterOn) {
                playPauseIcon.setImageResource(R.drawable.ic_theme1_pause);
            } else {
                playPauseIcon.setImageResource(R.drawable.ic_theme1_pause_off);
            }
            return;
        }
        if (boosterOn) {
            playPauseIcon.setImageResource(R.drawable.ic_theme1_play);
        } else {
            playPauseIcon.setImageResource(R.drawable.ic_theme1_play_off);
        }
        // Nothing is playing: show the default player card text once a track was received
        if (currentArtist != null) {
            songNameText.setText("Music Player");
            artistText.setText("Open your favorite player");
        }
    }


}
