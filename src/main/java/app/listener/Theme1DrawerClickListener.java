/*
 * Opens the navigation drawer of BoosterTheme1Activity when the attached view is clicked.
 */
package app.listener;

import android.view.Gravity;
import android.view.View;

import com.developer.volumebooster.activity.BoosterTheme1Activity;

public class Theme1DrawerClickListener implements View.OnClickListener {

    public final BoosterTheme1Activity activity;

    public Theme1DrawerClickListener(BoosterTheme1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Gravity.START follows layout direction, so right-to-left layouts open the drawer from
        // the right.
        activity.drawerLayout.openDrawer(Gravity.START);
    }
}
