/*
 * Shows the policy layout and makes the back icon behave like the system back button.
 */
package com.developer.volumebooster.activity;

import android.os.Bundle;
import android.view.View;

import app.home.AppNavigator;

import com.loudspeaker.bassbooster.volumebooster.R;

/**
 * Privacy policy screen. The layout's tv_policy_text shows the policy shipped with the app.
 */
public class PolicyActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        // initAds returns at once when config is missing or an ad is already loaded or loading, so
        // reopening this screen starts no second load.
        AppNavigator.initAds(this);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
