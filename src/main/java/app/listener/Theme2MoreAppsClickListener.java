/*
 * Opens MoreAppsActivity from BoosterTheme2Activity when the attached view is clicked.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.developer.volumebooster.activity.BoosterTheme2Activity;
import com.developer.volumebooster.ads.MoreAppsActivity;

public class Theme2MoreAppsClickListener implements View.OnClickListener {

    public final BoosterTheme2Activity activity;

    public Theme2MoreAppsClickListener(BoosterTheme2Activity activity) {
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
