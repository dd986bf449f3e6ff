/*
 * Saves the checked state of a switch on BoosterTheme2Activity as the VIBRATE_MODE preference,
 * which Theme2VolumeSeekListener reads before each vibration.
 */
package app.listener;

import android.widget.CompoundButton;

import com.developer.volumebooster.activity.BoosterTheme2Activity;

import app.home.AppPrefs;

public class Theme2VibrateToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final BoosterTheme2Activity activity;

    public Theme2VibrateToggleListener(BoosterTheme2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(
            CompoundButton buttonView,
            boolean isChecked
    ) {
        // Also fires for programmatic setChecked calls, not only for taps.
        AppPrefs.putBoolean(activity, "VIBRATE_MODE", isChecked);
    }
}
