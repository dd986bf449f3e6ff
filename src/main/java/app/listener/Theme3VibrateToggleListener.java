/*
 * Saves the checked state of a switch on BoosterTheme3Activity as the VIBRATE_MODE preference,
 * which Theme3VolumeSeekListener reads before each vibration.
 */
package app.listener;

import android.widget.CompoundButton;

import com.developer.volumebooster.activity.BoosterTheme3Activity;

import app.home.AppPrefs;

public class Theme3VibrateToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final BoosterTheme3Activity activity;

    public Theme3VibrateToggleListener(BoosterTheme3Activity activity) {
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
