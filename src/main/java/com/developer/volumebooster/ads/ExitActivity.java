/*
 * Shows the activity_exit layout, runs AppNavigator.initAds for this screen, and attaches
 * ExitYesListener and ExitNoListener, each given this activity, to the yes and no views.
 */
package com.developer.volumebooster.ads;

import android.os.Bundle;

import app.home.AppNavigator;
import app.home.ads.helper.ExitNoListener;
import app.home.ads.helper.ExitYesListener;

import com.developer.volumebooster.activity.BaseActivity;
import com.loudspeaker.bassbooster.volumebooster.R;

public class ExitActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        AppNavigator.initAds(this);

        findViewById(R.id.ly_yes).setOnClickListener(new ExitYesListener(this));
        findViewById(R.id.ly_no).setOnClickListener(new ExitNoListener(this));

    }

}
