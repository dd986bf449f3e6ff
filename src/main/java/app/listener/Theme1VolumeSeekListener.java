/*
 * Turns boost slider movement on BoosterTheme1Activity into app state. Each progress change may
 * vibrate, clears the level icons, and stores the value in currentVolume and the percent label. It
 * also broadcasts the value as CHANGE_BOOSTER_VOLUME and saves it as boostValue. Lifting the
 * finger then redraws the icons through updateLevelIcons.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.SeekBar;

import com.developer.volumebooster.activity.BoosterTheme1Activity;

import app.home.AppPrefs;

public class Theme1VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final BoosterTheme1Activity activity;

    public Theme1VolumeSeekListener(BoosterTheme1Activity activity) {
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

                BoosterTheme1Activity.resetLevelIcons(activity);

                // The cast and the division leave the value unchanged, so 73 stays 73.
                int temp = (int) ((int) progress / 1.0f);

                activity.currentVolume = temp;

                activity.progressText.setText(temp + "%");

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
        // The icons are rebuilt only when the touch ends, after resetLevelIcons cleared them
        // during the drag.
        BoosterTheme1Activity.updateLevelIcons(activity);
    }
}
