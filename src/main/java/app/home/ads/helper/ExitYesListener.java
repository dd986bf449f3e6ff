package app.home.ads.helper;

import android.view.View;

import com.developer.volumebooster.ads.ExitActivity;

/**
 * Yes on the exit screen: closes every activity of the app.
 */
public class ExitYesListener implements View.OnClickListener {

    public final ExitActivity activity;

    public ExitYesListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
