/*
 * Moves an intro slider forward one page per tap and, on the page at index 2, leaves it for
 * another screen. Two preferences from the private file myPref decide where the user goes: the
 * SELECT_THEME_SCREEN flag and the SELECTED_THEME index, which use the same key names that
 * ThemeSelectClickListener writes. With the flag set, the index picks one of three booster
 * activities; without it, ThemeActivity opens. Every launch goes through
 * AppNavigator.openActivity.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.home.AppNavigator;

import com.developer.volumebooster.activity.BoosterTheme1Activity;
import com.developer.volumebooster.activity.BoosterTheme2Activity;
import com.developer.volumebooster.activity.BoosterTheme3Activity;
import com.developer.volumebooster.activity.SliderActivity;
import com.developer.volumebooster.activity.ThemeActivity;

public class SliderNextClickListener implements View.OnClickListener {

    public final SliderActivity activity;

    public SliderNextClickListener(SliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // On the last slide, continue to the chosen theme or to theme selection
        if (activity.viewPager.getCurrentItem() == 2) {

            // Defaults to false when the key is missing, so a first run goes to ThemeActivity.
            if (activity.getSharedPreferences("myPref", 0)
                    .getBoolean("SELECT_THEME_SCREEN", false)) {

                int selectedTheme =
                        activity.getSharedPreferences("myPref", 0)
                                .getInt("SELECTED_THEME", 0);

                // Index 0 opens theme 1 and index 1 opens theme 2. Any other value, such as 2 or
                // -1, falls through to theme 3, and a missing key reads as 0.
                if (selectedTheme == 0) {

                    Intent intent =
                            new Intent(activity, BoosterTheme1Activity.class);

                    intent.putExtra("START_SERVICE_TAG", "start");
                    intent.putExtra("finish_activity", true);

                    AppNavigator.openActivity(activity, intent);

                } else if (selectedTheme == 1) {

                    Intent intent =
                            new Intent(activity, BoosterTheme2Activity.class);

                    intent.putExtra("START_SERVICE_TAG", "start");
                    intent.putExtra("finish_activity", true);

                    AppNavigator.openActivity(activity, intent);

                } else {

                    Intent intent =
                            new Intent(activity, BoosterTheme3Activity.class);

                    intent.putExtra("START_SERVICE_TAG", "start");
                    intent.putExtra("finish_activity", true);

                    AppNavigator.openActivity(activity, intent);
                }

            } else {

                Intent intent = new Intent(activity, ThemeActivity.class);

                intent.putExtra("finish_activity", true);

                AppNavigator.openActivity(activity, intent);
            }

        } else {
            // Below the last page the pager steps by one, for example from 0 to 1. The last page
            // index is fixed at 2 in the check above, so adding slides means changing that number.
            activity.viewPager.setCurrentItem(
                    activity.viewPager.getCurrentItem() + 1
            );
        }
    }
}
