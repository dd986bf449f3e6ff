/*
 * Saves the checked state of a switch on BoosterTheme1Activity as the VIBRATE_MODE preference,
 * which Theme1VolumeSeekListener reads before each vibration.
 */
package app.listener;

import android.widget.CompoundButton;

import com.developer.volumebooster.activity.BoosterTheme1Activity;

import app.home.AppPrefs;

public class Theme1VibrateToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final BoosterTheme1Activity activity;

    public Theme1VibrateToggleListener(BoosterTheme1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also fires for programmatic setChecked calls.
        AppPrefs.putBoolean(activity, "VIBRATE_MODE", isChecked);
    }
}
