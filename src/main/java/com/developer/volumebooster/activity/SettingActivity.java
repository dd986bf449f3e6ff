/*
 * Settings screen that wires each row to an action. Back, share, rate and more-apps call existing
 * helpers, and the privacy policy and about rows open their screens. The update row compares the
 * remote version code in AppNavigator.config with the installed one. The config is read at tap
 * time, so it reflects whatever StartActivity last stored there.
 */
package com.developer.volumebooster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.home.AppPrefs;

import app.home.AppNavigator;

import com.loudspeaker.bassbooster.volumebooster.R;

public class SettingActivity extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        AppNavigator.initAds(this);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The back arrow calls onBackPressed, so it acts like the system back key,
                // including any override of it inherited from BaseActivity.
                onBackPressed();
            }
        });


        findViewById(R.id.ly_share_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share the app
                AppPrefs.shareApp(SettingActivity.this);
            }
        });

        findViewById(R.id.ly_rate_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rate the app
                AppPrefs.rateApp(SettingActivity.this);
            }
        });

        findViewById(R.id.ly_more_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show more apps
                AppPrefs.openMoreApps(SettingActivity.this);
            }
        });

        findViewById(R.id.ly_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The policy screen starts with plain startActivity, while the about row below
                // goes through AppNavigator.openActivity.
                startActivity(new Intent(SettingActivity.this, PolicyActivity.class));
            }
        });

        // The update row doubles as a store link when a newer build exists; otherwise it only
        // reports that the app is current.
        findViewById(R.id.ly_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no config yet, or with appVersionCode still at its default of 0, a tap does
                // nothing, not even the toast.
                if (AppNavigator.config != null && AppNavigator.config.appVersionCode > 0)
                {
                    // A newer remote version reuses the rate row's action. For example, config 12
                    // with installed 10 calls AppPrefs.rateApp, while 10 against 10 shows the toast.
                    if (AppNavigator.config.appVersionCode > getCurrentVersionCode()){
                        AppPrefs.rateApp(SettingActivity.this);
                    } else {
                        Toast.makeText(SettingActivity.this, "You have already updated version enjoy it", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        findViewById(R.id.ly_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SettingActivity.this, AboutActivity.class);
                // The about screen is routed through AppNavigator.openActivity instead of
                // startActivity, unlike the policy row.
                AppNavigator.openActivity(SettingActivity.this,intent);
            }
        });
    }
}
