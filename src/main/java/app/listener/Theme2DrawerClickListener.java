/*
 * Opens the navigation drawer of BoosterTheme2Activity when the attached view is clicked.
 */
package app.listener;

import android.view.Gravity;
import android.view.View;

import com.developer.volumebooster.activity.BoosterTheme2Activity;

public class Theme2DrawerClickListener implements View.OnClickListener {

    public final BoosterTheme2Activity activity;

    public Theme2DrawerClickListener(BoosterTheme2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Gravity.START follows layout direction, so right-to-left layouts open the drawer from
        // the right.
        activity.drawerLayout.openDrawer(Gravity.START);
    }
}
