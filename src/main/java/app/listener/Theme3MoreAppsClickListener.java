/*
 * Opens MoreAppsActivity from BoosterTheme3Activity when the attached view is clicked.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.developer.volumebooster.activity.BoosterTheme3Activity;
import com.developer.volumebooster.ads.MoreAppsActivity;

public class Theme3MoreAppsClickListener implements View.OnClickListener {

    public final BoosterTheme3Activity activity;

    public Theme3MoreAppsClickListener(BoosterTheme3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Started directly rather than through AppNavigator and with no extras, and nothing here
        // finishes the booster screen.
        activity.startActivity(
                new Intent(activity, MoreAppsActivity.class)
        );
    }
}
