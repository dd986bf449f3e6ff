/*
 * Turns boost slider movement on BoosterTheme3Activity into app state. Each progress change may
 * vibrate, clears the boost icons, and stores the value in boostPercent and currentProgressText.
 * It also broadcasts the value as CHANGE_BOOSTER_VOLUME and saves it as boostValue. Lifting the
 * finger then redraws the icons through refreshVolumeIcons.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.SeekBar;

import com.developer.volumebooster.activity.BoosterTheme3Activity;

import app.home.AppPrefs;

public class Theme3VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final BoosterTheme3Activity activity;

    public Theme3VolumeSeekListener(BoosterTheme3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, boolean fromUser) {

        // Every progress change BoosterSeekbar reports (touches only) runs this; fromUser is never
        // checked.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Defaults to true, so vibration stays on until the toggle writes false.
                if (AppPrefs.getBoolean(activity, "VIBRATE_MODE", true)) {

                    Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

                    // Both branches vibrate for 100 ms. VibrationEffect needs API 26, and the long
                    // overload covers older devices.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        v.vibrate(100);
                    }
                }

                BoosterTheme3Activity.resetBoostIcons(activity);

                // The cast and the division leave the value unchanged, so 73 stays 73.
                int temp = (int) ((int) progress / 1.0f);

                activity.boostPercent = temp;

                activity.currentProgressText.setText(temp + "%");

                // Boost level is broadcast as a fraction between 0 and 1
                Intent intent = new Intent("CHANGE_BOOSTER_VOLUME");
                // For progress 73 the extra is 0.73f.
                intent.putExtra("volumePercent", (float) (progress / 1.0f / 100.0f));
                activity.sendBroadcast(intent);

                AppPrefs.putInt(activity, "boostValue", progress);
            }
        });
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The icons are rebuilt only when the touch ends, after resetBoostIcons cleared them
        // during the drag.
        BoosterTheme3Activity.refreshVolumeIcons(activity);
    }
}
