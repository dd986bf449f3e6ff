/*
 * Shows the about screen: loads ads, displays the installed version name, and wires buttons for
 * back, an update check, more apps, a thank-you toast and the policy screen. The update check
 * compares the remote config's version code with the installed code from BaseActivity.
 */
package com.developer.volumebooster.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import app.home.AppNavigator;

import app.home.AppPrefs;

import com.loudspeaker.bassbooster.volumebooster.R;

public class AboutActivity extends BaseActivity {
    public TextView versionView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        AppNavigator.initAds(this);

        versionView = findViewById(R.id.tv_version);

        PackageInfo pInfo;
        // Stays empty when package info is null; setText runs inside the try, so a failed lookup
        // leaves the view unchanged.
        String version = "";
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (pInfo != null) {
                version = pInfo.versionName;
            }
            versionView.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());

        // Example: config code 12 with installed 11 opens the store via rateApp; 11 with 11 shows
        // the toast; a null config or a code of 0 does nothing.
        findViewById(R.id.ly_update).setOnClickListener(view -> {
            // Only a published version code newer than the installed one leads to the store
            if (AppNavigator.config != null) {
                if (AppNavigator.config.appVersionCode > 0) {
                    if (AppNavigator.config.appVersionCode > getCurrentVersionCode()) {
                        AppPrefs.rateApp(AboutActivity.this);
                    } else {
                        Toast.makeText(AboutActivity.this, "You have already updated version enjoy it", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        findViewById(R.id.ly_more_app).setOnClickListener(view -> {
            AppPrefs.openMoreApps(AboutActivity.this);
        });

        findViewById(R.id.ly_thank_you).setOnClickListener(view -> {
            Toast.makeText(AboutActivity.this, "Thank you for using our app.", Toast.LENGTH_SHORT).show();
        });
        findViewById(R.id.tv_policy).setOnClickListener(view -> {
            startActivity(new Intent(AboutActivity.this, PolicyActivity.class));
        });


    }
}
