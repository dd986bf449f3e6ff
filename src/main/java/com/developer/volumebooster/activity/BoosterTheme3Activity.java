/*
 * Runs a booster screen with an on/off toggle, four preset levels (25, 50, 75, max), a seekbar and
 * media controls for whatever player is active. Each level change from this screen is sent as a
 * CHANGE_BOOSTER_VOLUME broadcast carrying a 0 to 1 fraction and stored through AppPrefs.
 * NOTIFICATION_ACTION broadcasts call the same setters with their flag set, so they update only
 * the UI, without a new broadcast or save. The fields boosterOn and boostPercent are shared by
 * every method that picks icons or builds broadcasts. Views must be found in onCreate before
 * applyBoosterState runs; receivers live from onCreate to onDestroy and the volume observer from
 * onResume to onPause.
 */
package com.developer.volumebooster.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.home.AppPrefs;

import app.home.AppNavigator;
import app.callback.VolumeChangeListener;
import app.playback.VolumeObserverRegistry;
import app.listener.Theme3MoreAppsClickListener;
import app.listener.Theme3PreDrawListener;
import app.listener.Theme3VibrateToggleListener;
import app.listener.Theme3DrawerClickListener;
import app.listener.Theme3VolumeSeekListener;

import com.developer.volumebooster.ads.ExitActivity;
import com.developer.volumebooster.service.VolumeBoosterService;
import com.developer.volumebooster.view.BoosterSeekbar;
import com.google.android.material.navigation.NavigationView;
import com.loudspeaker.bassbooster.volumebooster.R;

import java.util.Objects;

/**
 * Static reference to the latest created instance; it is set in onCreate and cleared in onDestroy.
 */
public class BoosterTheme3Activity extends BaseActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener, VolumeChangeListener {

    public static BoosterTheme3Activity instance;
    public String currentArtist = null;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ImageView changeThemeButton, boosterOnOffButton, maxButton, button75, button50, button25;
    public TextView currentLabel,currentProgressText;
    public ImageView lightIcon, seekbarBackground;

    public LinearLayout boosterLayout;
    public BoosterSeekbar boosterSeekbar;
    public ImageView musicThumb;
    public TextView songNameText, songArtistText;
    public ImageView playPauseButton;
    public boolean boosterOn = true;

    public AudioManager audioManager;

    public VolumeObserverRegistry volumeMonitor;
    public int boostPercent;
    public ImageView giftMoreAppButton;

    /**
     * Fills the song texts from the "track" and "artist" extras on the UI thread and keeps the
     * artist, which refreshMusicIcon checks before showing its placeholder text. An intent with no
     * extras makes requireNonNull throw.
     */
    public BroadcastReceiver trackChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Log.e("BoosterTheme3Activity", "current song: ");
                    String track = Objects.requireNonNull(intent.getExtras()).getString("track");
                    String artist = intent.getExtras().getString("artist");

                    songNameText.setText(track);
                    songArtistText.setText(artist);

                    currentArtist = artist;
                }
            });
        }
    };
    /**
     * Maps the ACTION_TAG extra to the preset setters with fromBroadCast true, so the screen
     * follows the notification without sending another volume broadcast or saving; any other tag
     * is ignored.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getStringExtra("ACTION_TAG"), "25")) {
                setBoost25(true);

            } else if (Objects.equals(intent.getStringExtra("ACTION_TAG"), "50")) {
                setBoost50(true);

            } else if (Objects.equals(intent.getStringExtra("ACTION_TAG"), "75")) {
                setBoost75(true);

            } else if (Objects.equals(intent.getStringExtra("ACTION_TAG"), "OnOff")) {
                // optionClick true toggles only the visuals and flag, with no broadcast and
                // nothing saved.
                applyBoosterState(!boosterOn, true);

            } else if (Objects.equals(intent.getStringExtra("ACTION_TAG"), "Stop")) {

                // "Stop" closes every activity of this task, not just this screen.
                finishAffinity();
            }

        }
    };

    /**
     * Back first closes an open drawer; only with the drawer shut does it open ExitActivity
     * instead of finishing here.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);

        } else {
            AppNavigator.openActivity(this, new Intent(this, ExitActivity.class));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_change_theme:
                AppNavigator.openActivity(this, new Intent(this, ThemeActivity.class));
                break;

            case R.id.iv_booster_on_off:
                applyBoosterState(!boosterOn, false);
                break;

            case R.id.iv_max:
                Intent intent = new Intent();
                intent.putExtra("no_action", true);
                AppNavigator.openActivity(this, intent);


                // When HIDE_MAX_DIALOG is false or absent, max is applied only from the dialog's
                // OK button; otherwise it is applied at once.
                SharedPreferences shared = getSharedPreferences("myPref", MODE_PRIVATE);
                boolean dialogShow = (shared.getBoolean("HIDE_MAX_DIALOG", false));

                if (!dialogShow) {
                    showMaxVolumeDialog();

                } else {
                    applyMaxVolume();
                }
                break;

            case R.id.iv_75:
                setBoost75(false);
                break;

            case R.id.iv_50:
                setBoost50(false);
                break;

            case R.id.iv_25:
                setBoost25(false);
                break;

            case R.id.iv_setting:
                AppNavigator.openActivity(this, new Intent(this, SettingActivity.class));
                break;

            case R.id.iv_previous:
                // Only an ACTION_DOWN event is dispatched; the active media session receives it.
                KeyEvent keyEventPrevious = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                audioManager.dispatchMediaKeyEvent(keyEventPrevious);
                break;

            case R.id.iv_next:
                KeyEvent keyEventNext = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT);
                audioManager.dispatchMediaKeyEvent(keyEventNext);

                break;

            case R.id.iv_play_pause:


                // Sends pause while audio is active and play otherwise, so the button toggles
                // whatever player holds the music stream.
                if (isMusicPlaying()) {

                    KeyEvent keyEventPause = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE);
                    audioManager.dispatchMediaKeyEvent(keyEventPause);

                } else {
                    KeyEvent keyEventPlay = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY);
                    audioManager.dispatchMediaKeyEvent(keyEventPlay);
                }

                // The player reacts to the key event asynchronously, so the icon is re-read after
                // 500 ms instead of at once.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshMusicIcon();
                    }
                }, 500);

                break;


            case R.id.ly_open_music_player:

                showMusicPlayerDialog();
                break;
        }
    }

    /**
     * Clickability is set on the four preset buttons only; the seekbar gets a fresh touch listener
     * on each call, replacing the previous one, and returning true consumes every touch.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setControlsClickable(boolean status) {
        maxButton.setClickable(status);
        button75.setClickable(status);
        button50.setClickable(status);
        button25.setClickable(status);

        // blocks dragging the seekbar while the booster is off
        boosterSeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return !status;
            }
        });

    }

    /**
     * Switches every themed drawable between its on and off form. boostPercent is kept either way,
     * so turning back on restores the same level. optionClick false means the change came from
     * this screen: the volume is broadcast and the state is stored. With true, only the UI and
     * boosterOn change.
     */
    public final void applyBoosterState(boolean status, boolean optionClick) {
        if (status) {
            boosterOn = true;
            boosterOnOffButton.setImageResource(R.drawable.ic_booster3_on);
            changeThemeButton.setImageResource(R.drawable.ic_change_theme3);

            lightIcon.setImageResource(R.drawable.ic_theme3_light_on);
            refreshVolumeIcons();

            currentLabel.setTextColor(getResources().getColor(R.color.theme3_color3));

            musicThumb.setImageResource(R.drawable.ic_music_theme3);
            if (isMusicPlaying()) {
                playPauseButton.setImageResource(R.drawable.ic_theme3_pause);
            } else{
                playPauseButton.setImageResource(R.drawable.ic_theme3_play);

            }

            seekbarBackground.setImageResource(R.drawable.ic_booster_seekbar_bg);

            boosterSeekbar.setProgressDrawable(getResources().getDrawable(R.drawable.booster_seekbar3));
            boosterSeekbar.setThumb(getResources().getDrawable(R.drawable.ic_thumb));
            // Re-applies the kept level to the newly set drawables, e.g. 75 stays at 75 after an
            // off/on cycle.
            boosterSeekbar.setProgressAndThumb(boostPercent);

            setControlsClickable(true);
            refreshVolumeIcons();

            if (!optionClick) {
                Intent intent = new Intent("CHANGE_BOOSTER_VOLUME");
                // The percent becomes a fraction: 75 / 1.0F / 100.0F gives 0.75f.
                intent.putExtra("volumePercent", boostPercent / 1.0F / 100.0F);
                sendBroadcast(intent);

                AppPrefs.putBoolean(this, "BOOSTER_ON_OFF", true);
            }

        } else {
            boosterOn = false;
            boosterOnOffButton.setImageResource(R.drawable.ic_booster3_off);
            changeThemeButton.setImageResource(R.drawable.ic_change_theme1_off);
            lightIcon.setImageResource(R.drawable.ic_theme3_light_off);

            // While off, all four presets show unselected, whatever boostPercent holds.
            maxButton.setImageResource(R.drawable.ic_booster3_max);
            button75.setImageResource(R.drawable.ic_booster3_75);
            button50.setImageResource(R.drawable.ic_booster3_50);
            button25.setImageResource(R.drawable.ic_booster3_25);

            currentLabel.setTextColor(getResources().getColor(R.color.theme3_off_color));

            musicThumb.setImageResource(R.drawable.ic_music_off_theme3);
            if (isMusicPlaying()) {
                playPauseButton.setImageResource(R.drawable.ic_theme3_pause_off);
            } else{
                playPauseButton.setImageResource(R.drawable.ic_theme3_play_off);

            }
            seekbarBackground.setImageResource(R.drawable.ic_booster_seekbar_bg_off);

            boosterSeekbar.setProgressDrawable(getResources().getDrawable(R.drawable.booster_seekbar3_off));
            boosterSeekbar.setThumb(getResources().getDrawable(R.drawable.ic_theme3_thumb_off));
            boosterSeekbar.setProgressAndThumb(boostPercent);


            setControlsClickable(false);

            if (!optionClick) {
                Intent intent = new Intent("CHANGE_BOOSTER_VOLUME");
                // Off sends 0 rather than boostPercent, which keeps the stored level for when the
                // booster turns back on.
                intent.putExtra("volumePercent", 0.0F);
                sendBroadcast(intent);

                AppPrefs.putBoolean(this, "BOOSTER_ON_OFF", false);
            }
        }
    }

    /**
     * Builds the screen, restores the saved on/off state and level, registers both receivers and
     * sends the saved level out once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booster_theme3);

        instance = this;

        // setNavigationBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.theme3_navigation_color));
        }

        AppNavigator.initAds(this);


        //------------------------initialization------------------------------------//

        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);

        ImageView settingButton = findViewById(R.id.iv_setting);
        changeThemeButton = findViewById(R.id.iv_change_theme);
        boosterOnOffButton = findViewById(R.id.iv_booster_on_off);

        maxButton = findViewById(R.id.iv_max);
        button75 = findViewById(R.id.iv_75);
        button50 = findViewById(R.id.iv_50);
        button25 = findViewById(R.id.iv_25);

        currentLabel = findViewById(R.id.tv_current);
        currentProgressText= findViewById(R.id.tv_current_progress);
        lightIcon = findViewById(R.id.iv_light);

        seekbarBackground = findViewById(R.id.iv_booster_seekbar_bg);
        boosterLayout = findViewById(R.id.ly_booster);
        boosterSeekbar = findViewById(R.id.vs_booster);

        musicThumb = findViewById(R.id.iv_music_thumb);
        LinearLayout musicLayout = findViewById(R.id.ly_open_music_player);

        songNameText = findViewById(R.id.tv_song_name);
        songArtistText = findViewById(R.id.tv_song_artist);

        ImageView previousButton = findViewById(R.id.iv_previous);
        playPauseButton = findViewById(R.id.iv_play_pause);
        ImageView nextButton = findViewById(R.id.iv_next);
        giftMoreAppButton = findViewById(R.id.iv_gift_more_app);

        // config may be null; the gift button shows only when showMoreApp is exactly 1.
        if (AppNavigator.config != null && AppNavigator.config.showMoreApp == 1) {
            giftMoreAppButton.setVisibility(View.VISIBLE);

        } else {
            giftMoreAppButton.setVisibility(View.GONE);
        }

        findViewById(R.id.iv_gift_more_app).setOnClickListener(new Theme3MoreAppsClickListener(BoosterTheme3Activity.this));


        seekbarBackground.getViewTreeObserver().addOnPreDrawListener(new Theme3PreDrawListener(this));


        SharedPreferences myPref = getSharedPreferences("myPref", MODE_PRIVATE);
        // Defaults to on when nothing was ever stored.
        boosterOn = myPref.getBoolean("BOOSTER_ON_OFF", true);

        //--------------------------------Volume Initialization--------------------------------------

        applyBoosterState(boosterOn, false);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);


        float savedBoost = myPref.getInt("boostValue", 0);
        // The stored int passes through a float and back, e.g. 75 becomes 75.0f and then 75 again.
        boostPercent = (int) ((int) savedBoost / 1.0F);


        boosterSeekbar.setProgressAndThumb(myPref.getInt("boostValue", 0));
        currentProgressText.setText(boostPercent+"%");
        refreshVolumeIcons();
        // While off no level button is lit; the text keeps the level.
        if (!boosterOn) resetBoostIcons();

        boosterSeekbar.setOnSeekBarChangeListener(new Theme3VolumeSeekListener(this));


        //--------------------------Register Broadcast Receiver---------------------------------

        refreshMusicIcon();
        // Both receivers must stay registered until onDestroy unregisters them.
        registerReceiver(trackChangeReceiver, new IntentFilter("TRACK_CHANGED"));
        registerReceiver(actionReceiver, new IntentFilter("NOTIFICATION_ACTION"));

        // The service is started only when the launching intent has START_SERVICE_TAG set to
        // "start".
        if (getIntent() != null && Objects.equals(getIntent().getStringExtra("START_SERVICE_TAG"), "start")) {

            Intent serviceIntent = new Intent(this, VolumeBoosterService.class);
            serviceIntent.setAction("START_SERVICE");
            startService(serviceIntent);
        }

        Intent intent = new Intent("CHANGE_BOOSTER_VOLUME");
        // The saved level goes out as a fraction, e.g. 50 gives 0.5f; 0 while the booster is off.
        intent.putExtra("volumePercent", boosterOn ? savedBoost / 1.0F / 100.0F : 0f);
        sendBroadcast(intent);

//---------------------------------Navigation Drawer-----------------------------------------------

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open_drawer, R.string.close_drawer);

        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);


        // The switch lives in the action view of the vibrate menu item, so it can only be found
        // through the navigation menu.
        SwitchCompat drawerSwitch = (SwitchCompat) navigationView.getMenu().findItem(R.id.d_vibrate).getActionView().findViewById(R.id.drawer_switch);

        //--------------------- set switch active color -----------------------

        int[][] states = new int[][]{
                new int[]{},
        };
        // The single empty state array matches every state, so one thumb and one track tint apply
        // whether the switch is on or off.
        int[] thumbColors = new int[]{
                Color.parseColor("#FE8F13"),
        };
        // Same RGB as the thumb with alpha 0x40, that is 64/255 or about 25% opacity.
        int[] trackColors = new int[]{
                Color.parseColor("#40FE8F13"),
        };

        ColorStateList thumbList = new ColorStateList(states, thumbColors);
        ColorStateList trackList = new ColorStateList(states, trackColors);
        drawerSwitch.setThumbTintList(thumbList);
        drawerSwitch.setTrackTintList(trackList);


        SharedPreferences sharedPreferences = getSharedPreferences("myPref", MODE_PRIVATE);

        // Vibrate mode defaults to on when never stored.
        if (sharedPreferences.getBoolean("VIBRATE_MODE", true)) {
            drawerSwitch.setChecked(true);
        } else {
            drawerSwitch.setChecked(false);
        }
        drawerSwitch.setOnCheckedChangeListener(new Theme3VibrateToggleListener(BoosterTheme3Activity.this));

        findViewById(R.id.iv_open_drawer).setOnClickListener(new Theme3DrawerClickListener(BoosterTheme3Activity.this));

    }

    @Override
    public void onDestroy() {
        // Must mirror the two registerReceiver calls in onCreate; unregistering a receiver that is
        // not registered throws.
        unregisterReceiver(trackChangeReceiver);
        unregisterReceiver(actionReceiver);
        // instance is cleared only if it still points here, so a newer screen created first keeps
        // its reference.
        if (instance == this) instance = null;

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The observer is kept but unregistered while paused; onResume registers it again.
        if (null != volumeMonitor) {
            volumeMonitor.unregisterObserver();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Created once on first resume and reused, then registered for STREAM_MUSIC with this
        // screen as the VolumeChangeListener.
        if (null == volumeMonitor) {
            volumeMonitor = new VolumeObserverRegistry(BoosterTheme3Activity.this);
        }

        volumeMonitor.registerObserver(AudioManager.STREAM_MUSIC, this);

    }

    /**
     * Volume index changes are received but ignored.
     */
    @Override
    public void onVolumeChanged(int oldVolumeIndex, int newVolumeIndex) {
    }


    /**
     * Selects the 25% preset: clears the other presets, lights this one and moves the seekbar.
     * With fromBroadCast false it also broadcasts 0.25 and stores 25 as boostValue; from a
     * broadcast only the UI changes.
     */
    public final void setBoost25(boolean fromBroadCast) {
        resetBoostIcons();
        button25.setImageResource(R.drawable.ic_booster3_25_selected);
        currentProgressText.setText("25%");
        boostPercent = 25;
        boosterSeekbar.setProgressAndThumb(25);

        if (!fromBroadCast) {
            Intent intent = new Intent("CHANGE_BOOSTER_VOLUME");
            intent.putExtra("volumePercent", 0.25F);
            sendBroadcast(intent);

            AppPrefs.putInt(this, "boostValue", 25);

        }
    }

    /**
     * Same as setBoost25 for 50%, broadcasting 0.5 and storing 50 when fromBroadCast is false.
     */
    public final void setBoost50(boolean fromBroadCast) {
        resetBoostIcons();
        button50.setImageResource(R.drawable.ic_booster3_50_selected);
        currentProgressText.setText("50%");
        boostPercent = 50;
        boosterSeekbar.setProgressAndThumb(50);

        if (!fromBroadCast) {
            Intent intent = new Intent("CHANGE_BOOSTER_VOLUME");
            intent.putExtra("volumePercent", 0.5F);
            sendBroadcast(intent);

            AppPrefs.putInt(this, "boostValue", 50);

        }
    }

    /**
     * Same as setBoost25 for 75%, broadcasting 0.75 and storing 75 when fromBroadCast is false.
     */
    public final void setBoost75(boolean fromBroadCast) {
        resetBoostIcons();
        button75.setImageResource(R.drawable.ic_booster3_75_selected);
        currentProgressText.setText("75%");
        boostPercent = 75;
        boosterSeekbar.setProgressAndThumb(75);

        if (!fromBroadCast) {
            Intent intent = new Intent("CHANGE_BOOSTER_VOLUME");
            intent.putExtra("volumePercent", 0.75F);
            sendBroadcast(intent);

            AppPrefs.putInt(this, "boostValue", 75);
        }
    }

    /**
     * Shows the max-volume notice with a transparent window so the layout's own background shapes
     * it. Only OK is wired: it stores HIDE_MAX_DIALOG and applies max. Closing the dialog any
     * other way leaves the level unchanged.
     */
    public void showMaxVolumeDialog() {

        final Dialog dialog;
        dialog = new Dialog(BoosterTheme3Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.max_volume_dialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppPrefs.putBoolean(BoosterTheme3Activity.this, "HIDE_MAX_DIALOG", true);

                applyMaxVolume();
                dialog.dismiss();

            }
        });

    }

    /**
     * Unlike the other presets it has no broadcast flag: every call broadcasts 1.0, shows "Max"
     * and stores 100 as boostValue.
     */
    public final void applyMaxVolume() {

        resetBoostIcons();
        maxButton.setImageResource(R.drawable.ic_booster3_max_selected);
        currentProgressText.setText("Max");
        boostPercent = 100;
        boosterSeekbar.setProgressAndThumb(100);

        Intent intent1 = new Intent("CHANGE_BOOSTER_VOLUME");
        intent1.putExtra("volumePercent", 1.0f);
        sendBroadcast(intent1);

        AppPrefs.putInt(this, "boostValue", boostPercent);
    }

    /**
     * Lights the preset that matches boostPercent exactly; 100 or more also sets the text to
     * "Max". Any other value, e.g. 60 from the seekbar, clears all four presets instead.
     */
    public final void refreshVolumeIcons() {

        if(boostPercent >= 100) {

            maxButton.setImageResource(R.drawable.ic_booster3_max_selected);
            currentProgressText.setText("Max");

        } else if(boostPercent == 75) {

            button75.setImageResource(R.drawable.ic_booster3_75_selected);

        } else if(boostPercent == 50) {

            button50.setImageResource(R.drawable.ic_booster3_50_selected);

        } else if(boostPercent == 25) {

            button25.setImageResource(R.drawable.ic_booster3_25_selected);

        } else{

            resetBoostIcons();

        }
    }

    /**
     * Static forms that forward to the instance methods of the given activity.
     */
    public static void refreshVolumeIcons(BoosterTheme3Activity activity) {
        activity.refreshVolumeIcons();
    }

    public static void resetBoostIcons(BoosterTheme3Activity activity) {
        activity.resetBoostIcons();
    }

    /**
     * Puts all four preset buttons back to their unselected drawables; the progress text is left
     * alone.
     */
    public final void resetBoostIcons() {

        maxButton.setImageResource(R.drawable.ic_booster3_max);
        button75.setImageResource(R.drawable.ic_booster3_75);
        button50.setImageResource(R.drawable.ic_booster3_50);
        button25.setImageResource(R.drawable.ic_booster3_25);
    }

    /**
     * isMusicActive reports whether any app is playing on the music stream, not only a player
     * started from here.
     */
    public final boolean isMusicPlaying() {

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        return audioManager.isMusicActive();

    }
    /**
     * Picks one of four play/pause drawables from playing state and boosterOn. When nothing plays
     * and a track was reported, the song texts fall back to the player placeholder.
     */
    public final void refreshMusicIcon() {

        if (isMusicPlaying()) {

            if (boosterOn) {
                playPauseButton.setImageResource(R.drawable.ic_theme3_pause);

            } else{
                playPauseButton.setImageResource(R.drawable.ic_theme3_pause_off);
            }

        } else {

            if (boosterOn) {
                playPauseButton.setImageResource(R.drawable.ic_theme3_play);

            } else{
                playPauseButton.setImageResource(R.drawable.ic_theme3_play_off);
            }
            if (currentArtist!= null) {
                songNameText.setText("Music Player");
            songArtistText.setText("Open your favorite player");
            }
        }
    }

    /**
     * Each entry except Home opens its screen or action before closing the drawer. Returning false
     * keeps the tapped item from being shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {


        switch (item.getItemId()) {
            case R.id.d_themes:
                AppNavigator.openActivity(this, new Intent(this, ThemeActivity.class));
                drawerLayout.closeDrawer(GravityCompat.START);
                break;

            case R.id.d_home:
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

            case R.id.d_rate_us:
                AppPrefs.rateApp(this);

                drawerLayout.closeDrawer(GravityCompat.START);

                break;

        }

        return false;
    }
}
