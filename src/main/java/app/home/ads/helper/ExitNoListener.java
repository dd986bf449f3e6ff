package app.home.ads.helper;

import android.view.View;

import com.developer.volumebooster.ads.ExitActivity;

/**
 * No on the exit screen: closes only the exit screen.
 */
public class ExitNoListener implements View.OnClickListener {

    public final ExitActivity activity;

    public ExitNoListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
