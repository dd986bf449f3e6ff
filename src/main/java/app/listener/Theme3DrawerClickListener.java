/*
 * Opens the navigation drawer of BoosterTheme3Activity when the attached view is clicked.
 */
package app.listener;

import android.view.Gravity;
import android.view.View;

import com.developer.volumebooster.activity.BoosterTheme3Activity;

public class Theme3DrawerClickListener implements View.OnClickListener {

    public final BoosterTheme3Activity activity;

    public Theme3DrawerClickListener(BoosterTheme3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Gravity.START follows layout direction, so right-to-left layouts open the drawer from
        // the right.
        activity.drawerLayout.openDrawer(Gravity.START);
    }
}
