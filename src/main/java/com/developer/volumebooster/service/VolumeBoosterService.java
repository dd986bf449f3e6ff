/*
 * Runs a foreground service that raises audio output with a LoudnessEnhancer and keeps a custom
 * notification whose buttons change the boost level. START_SERVICE creates the enhancer from the
 * stored boostValue, posts notification 111 and registers volumeReceiver for
 * CHANGE_BOOSTER_VOLUME. The notification buttons send VOLUME_25/50/75, BOOSTER_OFF and
 * STOP_SERVICE back to onStartCommand as PendingIntents. Those handlers broadcast a fraction that
 * volumeReceiver turns into a new gain and a rebuilt notification. The "myPref" preferences are
 * shared state: boostValue, BOOSTER_ON_OFF and SELECTED_THEME decide the gain, the icons and which
 * activity the notification opens.
 */
package com.developer.volumebooster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.widget.RemoteViews;

import java.util.List;

import app.home.AppPrefs;
import androidx.core.app.NotificationCompat;

import com.developer.volumebooster.activity.BoosterTheme1Activity;
import com.developer.volumebooster.activity.BoosterTheme2Activity;
import com.developer.volumebooster.activity.BoosterTheme3Activity;
import com.loudspeaker.bassbooster.volumebooster.R;

public class VolumeBoosterService extends Service {

    public AudioManager audioManager;
    /**
     * Replaced rather than reconfigured: START_SERVICE and volumeReceiver each release the current
     * instance and create a new one. It is null until START_SERVICE, and onDestroy sets it back to
     * null after releasing it.
     */
    public volatile LoudnessEnhancer loudnessEnhancer;
    /**
     * Gain reached at 100% boost. LoudnessEnhancer takes millibels, so a boostValue of 50 gives 50
     * / 100 * 10000 = 5000 mB, that is 50 dB.
     */
    public int maxTargetGain = 10000;

    /**
     * Filled lazily by createNotificationChannel; onDestroy and volumeReceiver fetch their own
     * NotificationManager instead.
     */
    public NotificationManager notificationManager;

    /**
     * Recreated on every buildNotification call. resetVolumeIcons and setVolumeIcon write into
     * expandedView, so buildNotification must create it first or they throw NullPointerException.
     */
    public RemoteViews expandedView, collapsedView;
    /**
     * Set in onBind and released in onUnbind.
     */
    public PowerManager.WakeLock wakeLock;

    /**
     * Activity opened by tapping the notification body; buildNotification picks it from
     * SELECTED_THEME.
     */
    public Intent targetIntent;

    @Override
    public IBinder onBind(Intent intent) {
        // newWakeLock returns a new lock on each bind, and the field then points at the newest
        // one, which onUnbind releases. A partial lock keeps the CPU running while the screen is
        // off.
        wakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
            "VolumeBooster:VolumeBoosterSer");
        if (wakeLock.isHeld()) {
            return null;
        }
        // Acquired with no timeout, so it stays held until onUnbind releases it.
        wakeLock.acquire();
        // No binder interface is offered; a bind only holds the wake lock.
        return null;
    }

    /**
     * Puts the unselected 25/50/75 images for the current theme into expandedView. Theme 2 uses
     * the ic_booster3 set, theme 1 the ic_theme2 set, and any other value, including the default
     * 0, the ic_theme1 set. Only the expanded layout has these buttons.
     */
    public final void resetVolumeIcons() {
        if(getSharedPreferences("myPref", MODE_PRIVATE).getInt("SELECTED_THEME",0) == 2){
            expandedView.setImageViewResource(R.id.iv_25, R.drawable.ic_booster3_25);
            expandedView.setImageViewResource(R.id.iv_50, R.drawable.ic_booster3_50);
            expandedView.setImageViewResource(R.id.iv_75, R.drawable.ic_booster3_75);
        }
        else if(getSharedPreferences("myPref", MODE_PRIVATE).getInt("SELECTED_THEME",0) == 1){
            expandedView.setImageViewResource(R.id.iv_25, R.drawable.ic_theme2_25_off);
            expandedView.setImageViewResource(R.id.iv_50, R.drawable.ic_theme2_50_off);
            expandedView.setImageViewResource(R.id.iv_75, R.drawable.ic_theme2_75_off);
        }
        else {
            expandedView.setImageViewResource(R.id.iv_25, R.drawable.ic_theme1_25_off);
            expandedView.setImageViewResource(R.id.iv_50, R.drawable.ic_theme1_50_off);
            expandedView.setImageViewResource(R.id.iv_75, R.drawable.ic_theme1_75_off);
        }
    }

    /**
     * Builds a new notification on each call. The label, the on/off image and the three level
     * buttons come from the current preferences, and each button gets a PendingIntent back to this
     * service. percent only sets the label text; the highlighted level comes from boostValue. For
     * example, with boostValue 50 and the booster on, the label shows the passed percent and only
     * the 50 button is highlighted.
     */
    public Notification buildNotification(int percent) {
        collapsedView = new RemoteViews(getPackageName(),
            R.layout.notification_collapsed);
        expandedView = new RemoteViews(getPackageName(),
            R.layout.notification_expanded);

        collapsedView.setTextViewText(R.id.tv_current_progress, percent + "%");
        expandedView.setTextViewText(R.id.tv_current_progress, percent + "%");

        // Order matters: every level image is reset first, then the one matching boostValue is
        // highlighted. A value other than 25, 50 or 75 leaves all three unselected.
        resetVolumeIcons();
        setVolumeIcon(getSharedPreferences("myPref", MODE_PRIVATE).getInt("boostValue",0));

        // BOOSTER_ON_OFF defaults to true, so with nothing stored the booster is shown as on.
        if (getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("BOOSTER_ON_OFF",true)){
            int myBoostValue = getSharedPreferences("myPref", MODE_PRIVATE).getInt("boostValue",0);

            if(getSharedPreferences("myPref", MODE_PRIVATE).getInt("SELECTED_THEME",0) == 2){
                collapsedView.setImageViewResource(R.id.iv_booster_on_off,
                        R.drawable.ic_booster3_on);
                expandedView.setImageViewResource(R.id.iv_booster_on_off,
                        R.drawable.ic_booster3_on);
                setVolumeIcon(myBoostValue);
            }
            else if(getSharedPreferences("myPref", MODE_PRIVATE).getInt("SELECTED_THEME",0) == 1){
                collapsedView.setImageViewResource(R.id.iv_booster_on_off,
                        R.drawable.ic_theme2_on);
                expandedView.setImageViewResource(R.id.iv_booster_on_off,
                        R.drawable.ic_theme2_on);
                setVolumeIcon(myBoostValue);
            } else {
                collapsedView.setImageViewResource(R.id.iv_booster_on_off,
                        R.drawable.ic_theme1_on);
                expandedView.setImageViewResource(R.id.iv_booster_on_off,
                        R.drawable.ic_theme1_on);
                setVolumeIcon(myBoostValue);
            }

        }else{
            // With the booster off, the level images go back to unselected, overriding the
            // highlight set above. This matches onStartCommand, which ignores VOLUME_* actions
            // while off.
            if(getSharedPreferences("myPref", MODE_PRIVATE).getInt("SELECTED_THEME",0) == 2){
                collapsedView.setImageViewResource(R.id.iv_booster_on_off,
                        R.drawable.ic_booster3_off);
                expandedView.setImageViewResource(R.id.iv_booster_on_off,
                        R.drawable.ic_booster3_off);
                expandedView.setImageViewResource(R.id.iv_25, R.drawable.ic_booster3_25);
                expandedView.setImageViewResource(R.id.iv_50, R.drawable.ic_booster3_50);
                expandedView.setImageViewResource(R.id.iv_75, R.drawable.ic_booster3_75);
            }
            else if(getSharedPreferences("myPref", MODE_PRIVATE).getInt("SELECTED_THEME",0) == 1){
                collapsedView.setImageViewResource(R.id.iv_booster_on_off,
                        R.drawable.ic_theme2_off);
                expandedView.setImageViewResource(R.id.iv_booster_on_off,
                        R.drawable.ic_theme2_off);
                expandedView.setImageViewResource(R.id.iv_25, R.drawable.ic_theme2_25_off);
                expandedView.setImageViewResource(R.id.iv_50, R.drawable.ic_theme2_50_off);
                expandedView.setImageViewResource(R.id.iv_75, R.drawable.ic_theme2_75_off);
            } else {
                collapsedView.setImageViewResource(R.id.iv_booster_on_off,
                        R.drawable.ic_theme1_off);
                expandedView.setImageViewResource(R.id.iv_booster_on_off,
                        R.drawable.ic_theme1_off);
                expandedView.setImageViewResource(R.id.iv_25, R.drawable.ic_theme1_25_off);
                expandedView.setImageViewResource(R.id.iv_50, R.drawable.ic_theme1_50_off);
                expandedView.setImageViewResource(R.id.iv_75, R.drawable.ic_theme1_75_off);
            }
        }


        // All five PendingIntents use request code 0. Each Intent has its own action, so
        // Intent.filterEquals tells them apart and none replaces another.
        Intent volume25Intent = new Intent(this, VolumeBoosterService.class);
        volume25Intent.setAction("VOLUME_25");
        PendingIntent volume25Pending = PendingIntent.getService(this, 0,
            volume25Intent, 0);

        Intent volume50Intent = new Intent(this, VolumeBoosterService.class);
        volume50Intent.setAction("VOLUME_50");
        PendingIntent volume50Pending = PendingIntent.getService(this, 0,
            volume50Intent, 0);

        Intent volume75Intent = new Intent(this, VolumeBoosterService.class);
        volume75Intent.setAction("VOLUME_75");
        PendingIntent volume75Pending = PendingIntent.getService(this, 0,
            volume75Intent, 0);

        Intent boosterOnOffIntent = new Intent(this,
            VolumeBoosterService.class);
        // The on/off button always sends BOOSTER_OFF; onStartCommand reads BOOSTER_ON_OFF to
        // decide whether that turns the booster off or back on.
        boosterOnOffIntent.setAction("BOOSTER_OFF");
        PendingIntent boosterOnOffPending = PendingIntent.getService(this, 0,
            boosterOnOffIntent, 0);


        Intent stopServiceIntent = new Intent(this,
            VolumeBoosterService.class);
        stopServiceIntent.setAction("STOP_SERVICE");
        PendingIntent stopServicePending = PendingIntent.getService(this, 0,
            stopServiceIntent, 0);

        // The level buttons exist only in the expanded layout; stop and on/off are wired in both
        // layouts.
        expandedView.setOnClickPendingIntent(R.id.iv_25, volume25Pending);
        expandedView.setOnClickPendingIntent(R.id.iv_50, volume50Pending);
        expandedView.setOnClickPendingIntent(R.id.iv_75, volume75Pending);
        collapsedView.setOnClickPendingIntent(R.id.iv_stop_service,
            stopServicePending);
        expandedView
            .setOnClickPendingIntent(R.id.iv_stop_service, stopServicePending);
        collapsedView.setOnClickPendingIntent(R.id.iv_booster_on_off,
            boosterOnOffPending);
        expandedView.setOnClickPendingIntent(R.id.iv_booster_on_off,
            boosterOnOffPending);

        // Same theme mapping as the icons: 2 opens BoosterTheme3Activity, 1 opens
        // BoosterTheme2Activity, and any other value opens BoosterTheme1Activity. CLEAR_TOP with
        // SINGLE_TOP brings an existing instance to the top and hands it the intent instead of
        // creating another.
        if(getSharedPreferences("myPref", MODE_PRIVATE).getInt("SELECTED_THEME",0) == 2){
            targetIntent = new Intent(this, BoosterTheme3Activity.class);
            targetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        else if(getSharedPreferences("myPref", MODE_PRIVATE).getInt("SELECTED_THEME",0) == 1){
            targetIntent = new Intent(this, BoosterTheme2Activity.class);
            targetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            targetIntent = new Intent(this, BoosterTheme1Activity.class);
            targetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        }
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
            targetIntent, 0);

        // The channel id must match the one createNotificationChannel creates, or on Android O and
        // later the notification is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
            this, "VolumeBoosterChannel");

        builder.setContentTitle(getResources().getString(R.string.app_name));
        builder.setSmallIcon(R.drawable.app_icon);
        builder.setContentIntent(contentIntent);
        builder.setCustomContentView(collapsedView);
        builder.setCustomBigContentView(expandedView);
        // 2 is NotificationCompat.PRIORITY_MAX. It matters only before Android O; from then on the
        // channel importance governs.
        builder.setPriority(2);
        builder.setNotificationSilent();
        builder.setDefaults(2);

        Notification notification = builder.build();

        return notification;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Turning the effect off before release stops the boost at once. Nulling the field lets
        // later null checks see that it is gone.
        if (loudnessEnhancer != null) {
            loudnessEnhancer.setEnabled(false);
            loudnessEnhancer.release();
            loudnessEnhancer = null;
        }
        try {
            unregisterReceiver(volumeReceiver);
        } catch (IllegalArgumentException alreadyUnregistered) {
            // STOP_SERVICE has unregistered it, or START_SERVICE never registered it.
        }

        // Removes the booster notification
        NotificationManager nMgr = (NotificationManager) getApplicationContext()
            .getSystemService(Context.NOTIFICATION_SERVICE);
        // Same id 111 as startForeground and volumeReceiver's notify, so this removes the booster
        // notification even if stopForeground has not.
        nMgr.cancel(111);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system restarts the service with a null intent after killing it.
        // That restart, and any intent without an action, is ignored here, so no enhancer or
        // notification is set up again.
        if (intent == null || intent.getAction() == null) {
            return START_STICKY;
        }
        switch (intent.getAction()) {
            case "START_SERVICE":
                // The stored level is a whole percent and percentageOfVolume equals it. For
                // example, 75 gives a gain of 75 / 100 * 10000 = 7500 and a 75% label. With
                // nothing stored it is 0, so the effect is enabled at zero gain. BOOSTER_ON_OFF is
                // not consulted here.
                float boosterValue = getSharedPreferences("myPref", MODE_PRIVATE).getInt("boostValue",0);
                float percentageOfVolume = (boosterValue*1);

                audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

                // An enhancer left from an earlier START_SERVICE is released before it is
                // replaced, so its native effect is freed.
                if (loudnessEnhancer != null) {
                    loudnessEnhancer.release();
                }
                try {
                    // Attach to the global output mix
                    loudnessEnhancer = new LoudnessEnhancer(0);
                } catch (RuntimeException e) {
                    // Fall back to a freshly generated audio session
                    loudnessEnhancer = new LoudnessEnhancer(audioManager.generateAudioSessionId());
                }

                loudnessEnhancer.setEnabled(true);
                int targetGain = (int) (percentageOfVolume / 100.0f * maxTargetGain);

                loudnessEnhancer.setTargetGain(targetGain);

                // The channel has to exist before startForeground posts notification 111 on it.
                createNotificationChannel();

                // Promotes the service to the foreground with id 111, the id that volumeReceiver
                // later updates and onDestroy cancels.
                startForeground(111,
                    buildNotification((int) percentageOfVolume));

                // From Android 13 a receiver registered at run time takes an export flag.
                // RECEIVER_NOT_EXPORTED still receives the sendBroadcast calls this app makes
                // below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(volumeReceiver, new IntentFilter(
                        "CHANGE_BOOSTER_VOLUME"), Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(volumeReceiver, new IntentFilter(
                        "CHANGE_BOOSTER_VOLUME"));
                }

                break;
            // Level buttons do nothing while BOOSTER_ON_OFF is false. When on, the broadcast
            // carries the fraction 0.25, which volumeReceiver turns into a gain of 0.25 * 10000 =
            // 2500 and a 25% label. The receiver runs on the main thread after onStartCommand
            // returns, so the putInt below runs before it rebuilds the notification.
            case "VOLUME_25":
                if (getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("BOOSTER_ON_OFF",true)){
                    Intent volume25Intent = new Intent("CHANGE_BOOSTER_VOLUME");
                    volume25Intent.putExtra("volumePercent", 0.25f);
                    sendBroadcast(volume25Intent);
                    AppPrefs.putInt(VolumeBoosterService.this,"boostValue",25);
                    // Announces the new level under NOTIFICATION_ACTION with an ACTION_TAG; this
                    // class registers no receiver for it.
                    Intent notificationIntent = new Intent("NOTIFICATION_ACTION");
                    notificationIntent.putExtra("ACTION_TAG", "25");
                    sendBroadcast(notificationIntent);
                }


                break;
            // Same steps as VOLUME_25, with fraction 0.5, gain 5000 and stored level 50.
            case "VOLUME_50":
                if (getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("BOOSTER_ON_OFF",true)){
                    Intent volume50Intent = new Intent("CHANGE_BOOSTER_VOLUME");
                    volume50Intent.putExtra("volumePercent", 0.5f);
                    sendBroadcast(volume50Intent);
                    AppPrefs.putInt(VolumeBoosterService.this,"boostValue",50);
                    Intent notificationIntent = new Intent("NOTIFICATION_ACTION");
                    notificationIntent.putExtra("ACTION_TAG", "50");
                    sendBroadcast(notificationIntent);
                }


                break;
            // Same steps as VOLUME_25, with fraction 0.75, gain 7500 and stored level 75.
            case "VOLUME_75":
                if (getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("BOOSTER_ON_OFF",true)){
                    Intent volume75Intent = new Intent("CHANGE_BOOSTER_VOLUME");
                    volume75Intent.putExtra("volumePercent", 0.75f);
                    sendBroadcast(volume75Intent);
                    AppPrefs.putInt(VolumeBoosterService.this,"boostValue",75);
                    Intent notificationIntent = new Intent("NOTIFICATION_ACTION");
                    notificationIntent.putExtra("ACTION_TAG", "75");
                    sendBroadcast(notificationIntent);
                }
                break;
            case "BOOSTER_OFF":
                // Toggle. When on, it broadcasts 0, so the gain drops to 0 and the label reads 0%,
                // then it stores off. boostValue is left unchanged so it can be restored.
                if (getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("BOOSTER_ON_OFF",true)){
                    Intent turnOffBoosterIntent = new Intent("CHANGE_BOOSTER_VOLUME");
                    turnOffBoosterIntent.putExtra("volumePercent", 0f);
                    sendBroadcast(turnOffBoosterIntent);
                    AppPrefs.putBoolean(VolumeBoosterService.this,"BOOSTER_ON_OFF", false);

                }
                else{
                    // Turning back on restores the stored level. For example, boostValue 75 gives
                    // 75 / 1 = 75, then 75 / 100f = 0.75f, so the receiver sets a gain of 7500 and
                    // the label reads 75%.
                    float myRestoreBoostValue = getSharedPreferences("myPref", MODE_PRIVATE).getInt("boostValue",0);
                    int restoreBoostValue = (int) (myRestoreBoostValue / 1);


                    Intent turnOffBoosterIntent = new Intent("CHANGE_BOOSTER_VOLUME");
                    turnOffBoosterIntent.putExtra("volumePercent", restoreBoostValue/1/100f);
                    sendBroadcast(turnOffBoosterIntent);
                    AppPrefs.putBoolean(VolumeBoosterService.this,"BOOSTER_ON_OFF", true);
                }
                // Sent for both directions of the toggle, tagged OnOff.
                Intent notificationIntentBoosterOnOff = new Intent("NOTIFICATION_ACTION");
                notificationIntentBoosterOnOff.putExtra("ACTION_TAG", "OnOff");
                sendBroadcast(notificationIntentBoosterOnOff);

                break;
            case "STOP_SERVICE":
                // From here on volumeReceiver gets no more CHANGE_BOOSTER_VOLUME broadcasts, and
                // onDestroy's own unregister call ends in its catch.
                unregisterReceiver(volumeReceiver);

                if (loudnessEnhancer != null) {
                    // The gain is set to 0 instead of releasing the enhancer; onDestroy releases
                    // it.
                    loudnessEnhancer.setTargetGain((int) (maxTargetGain * 0f));
                }

                // true removes the notification along with the foreground state.
                stopForeground(true);
                // stopSelf(startId) stops the service only if no newer start request has arrived
                // since this one; otherwise it keeps running.
                stopSelf(startId);

                Intent notificationIntent = new Intent(
                    "NOTIFICATION_ACTION");
                notificationIntent.putExtra("ACTION_TAG", "Stop");
                sendBroadcast(notificationIntent);

                break;
        }

        // Asks the system to recreate the service after it is killed; the null-intent check at the
        // top handles that restart.
        return START_STICKY;
    }

    /**
     * Receives CHANGE_BOOSTER_VOLUME with volumePercent as a fraction from 0 to 1. The enhancer is
     * recreated with a gain of maxTargetGain * fraction, and notification 111 is reposted with the
     * label 100 * fraction. A missing extra reads as 0, which gives zero gain and 0%.
     */
    public BroadcastReceiver volumeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            float percentageOfVolume = intent.getFloatExtra("volumePercent", 0f);
            // Only an enhancer that START_SERVICE created is replaced; when there is none, just
            // the notification is refreshed. Session 0 falls back to a generated session the same
            // way as in START_SERVICE.
            if (loudnessEnhancer != null) {
                loudnessEnhancer.release();
                try {
                    // Attach to the global output mix
                    loudnessEnhancer = new LoudnessEnhancer(0);
                } catch (RuntimeException e) {
                    // Fall back to a freshly generated audio session
                    loudnessEnhancer = new LoudnessEnhancer(audioManager.generateAudioSessionId());
                }

                loudnessEnhancer.setEnabled(true);
                // For example, 0.5 gives (int) (10000 * 0.5) = 5000; the cast truncates toward
                // zero.
                loudnessEnhancer.setTargetGain(
                    (int) (maxTargetGain * percentageOfVolume));
            }

            NotificationManager nMgr = (NotificationManager) getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);

            // Reposting with the same id 111 replaces the foreground notification in place.
            // buildNotification rereads the preferences, so the icons follow BOOSTER_ON_OFF and
            // boostValue as they are when this runs.
            nMgr.notify(111,
                buildNotification((int) (100 * percentageOfVolume)));

        }
    };

    @Override
    public boolean onUnbind(Intent intent) {
        // Both checks keep release from running on a lock that is absent or already released,
        // which would throw.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        return super.onUnbind(intent);
    }

    /**
     * Highlights only the level image matching boostValue in the current theme and leaves the
     * other two as they were, so callers reset first. Theme 2 uses the _selected images; themes 1
     * and 0 use _on images. Any value other than 25, 50 or 75 goes to resetVolumeIcons.
     */
    public final void setVolumeIcon(int boostValue){

        if(boostValue == 75){
            if(getSharedPreferences("myPref", MODE_PRIVATE).getInt("SELECTED_THEME",0) == 2){
                expandedView.setImageViewResource(R.id.iv_75,
                        R.drawable.ic_booster3_75_selected);
            }
            else if(getSharedPreferences("myPref", MODE_PRIVATE).getInt("SELECTED_THEME",0) == 1){
                expandedView.setImageViewResource(R.id.iv_75,
                        R.drawable.ic_theme2_75_on);
            }else {
                expandedView.setImageViewResource(R.id.iv_75,
                        R.drawable.ic_theme1_75_on);
            }

        }else if(boostValue == 50){
            if(getSharedPreferences("myPref", MODE_PRIVATE).getInt("SELECTED_THEME",0) == 2){
                expandedView.setImageViewResource(R.id.iv_50,
                        R.drawable.ic_booster3_50_selected);
            }
            else if(getSharedPreferences("myPref", MODE_PRIVATE).getInt("SELECTED_THEME",0) == 1){
                expandedView.setImageViewResource(R.id.iv_50,
                        R.drawable.ic_theme2_50_on);
            }else {
                expandedView.setImageViewResource(R.id.iv_50,
                        R.drawable.ic_theme1_50_on);
            }

        }else if(boostValue == 25){
            if(getSharedPreferences("myPref", MODE_PRIVATE).getInt("SELECTED_THEME",0) == 2){
                expandedView.setImageViewResource(R.id.iv_25,
                        R.drawable.ic_booster3_25_selected);
            }
            else if(getSharedPreferences("myPref", MODE_PRIVATE).getInt("SELECTED_THEME",0) == 1){
                expandedView.setImageViewResource(R.id.iv_25,
                        R.drawable.ic_theme2_25_on);
            }else {
                expandedView.setImageViewResource(R.id.iv_25,
                        R.drawable.ic_theme1_25_on);
            }
        }else{
            resetVolumeIcons();
        }
    }

    /**
     * Sets up VolumeBoosterChannel, which buildNotification posts to. Below Android O channels do
     * not exist, so only notificationManager is filled in.
     */
    public void createNotificationChannel() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(
                NOTIFICATION_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An existing channel with this id is deleted before it is created again. The loop
            // matches the same id, so deleteNotificationChannel runs once.
            if (notificationManager.getNotificationChannel("VolumeBoosterChannel")!=null){
                List<NotificationChannel> lstNotifChannels = notificationManager.getNotificationChannels();
                for (NotificationChannel item: lstNotifChannels) {
                    if (item.getId().equals("VolumeBoosterChannel")){
                        notificationManager.deleteNotificationChannel(
                            "VolumeBoosterChannel");
                    }
                }
            }

            // create android channel
            NotificationChannel androidChannel = new NotificationChannel(
                "VolumeBoosterChannel",
                "Volume Booster",
                NotificationManager.IMPORTANCE_HIGH);
            // Sets whether notifications posted to this channel should display notification lights
            androidChannel.enableLights(false);
            // Sets whether notification posted to this channel should vibrate.
            long[] v = {0L};
            // Vibration is turned off, with a pattern holding a single zero entry.
            androidChannel.setVibrationPattern(v);
            androidChannel.enableVibration(false);
            // Hides the launcher badge for this channel
            androidChannel.setShowBadge(false);
            // A null sound makes the channel silent, in line with setNotificationSilent in
            // buildNotification.
            androidChannel.setSound(null, null);
            // VISIBILITY_PRIVATE shows the notification on a secure lock screen with its content
            // hidden.
            androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(androidChannel);
        }
    }
}
