/*
 * Saves the card pager's current page as SELECTED_THEME and opens the matching booster screen
 * through ThemeActivity.launchSelectedTheme. The SELECT_THEME_SCREEN flag separates the first
 * choice from later changes. The first time, the flag is set to true and the launch gets true;
 * afterwards, any open booster activities are finished first and the launch gets false.
 */
package app.listener;

import android.view.View;

import com.developer.volumebooster.activity.BoosterTheme1Activity;
import com.developer.volumebooster.activity.BoosterTheme2Activity;
import com.developer.volumebooster.activity.BoosterTheme3Activity;
import com.developer.volumebooster.activity.ThemeActivity;

import app.home.AppPrefs;

public class ThemeSelectClickListener implements View.OnClickListener {

    public final ThemeActivity activity;

    public ThemeSelectClickListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Written before either branch runs, so it is stored whether or not the flag was set; for
        // example, the second card stores 1.
        AppPrefs.putInt(
                activity,
                "SELECTED_THEME",
                activity.cardPager.getCurrentItem()
        );

        if (AppPrefs.getBoolean(activity, "SELECT_THEME_SCREEN", false)) {

            // Close any booster screen that is already open before switching theme
            if (BoosterTheme1Activity.instance != null) {
                BoosterTheme1Activity.instance.finish();
            }

            if (BoosterTheme2Activity.instance != null) {
                BoosterTheme2Activity.instance.finish();
            }

            if (BoosterTheme3Activity.instance != null) {
                BoosterTheme3Activity.instance.finish();
            }

            ThemeActivity.launchSelectedTheme(activity, false);

        } else {

            // Set only on the first pick, so every later pick takes the branch above.
            AppPrefs.putBoolean(activity, "SELECT_THEME_SCREEN", true);

            ThemeActivity.launchSelectedTheme(activity, true);
        }
    }
}
