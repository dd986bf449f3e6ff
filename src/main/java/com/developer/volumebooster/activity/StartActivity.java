/*
 * Entry screen. It rebuilds AppNavigator.config from the private "myPref" preferences, creates an
 * AppOpenManager, initialises ads, and offers an update dialog when the stored version code is
 * newer than the installed one. The start button routes by RECORD_AUDIO permission (API 23 and
 * up), the OnlyFirstTime flag and showTips to PermissionActivity, SliderActivity or
 * openNextScreen, which picks a booster theme activity or ThemeActivity. The static instance field
 * exposes the live screen, and back opens ExitActivity instead of leaving.
 */
package com.developer.volumebooster.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.home.AppPrefs;

import app.home.AppConfig;
import app.home.AppNavigator;

import com.developer.volumebooster.ads.AppOpenManager;
import com.developer.volumebooster.ads.ExitActivity;
import com.developer.volumebooster.ads.MyApplication;
import com.loudspeaker.bassbooster.volumebooster.R;

public class StartActivity extends BaseActivity
{
    /**
     * Holds the most recently created StartActivity; set in onCreate, cleared in onDestroy.
     */
    public static StartActivity instance=null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        instance=this;

        // store the int preference
        AppPrefs.putInt(this,"FullShowAdsPosition",0);

        // The config is rebuilt on every launch, and each missing key falls back to a default. A
        // fresh install gets sequence "g-u", full and native values of 3, updateApp 1,
        // appVersionCode 0, showTips 0, showMoreApp 1, and empty strings for the link and the id
        // keys.
        AppConfig config = new AppConfig();
        config.fullShowSequence = getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("fullShowSequence", "g-u");
        config.fullShowValue = getSharedPreferences("myPref", Context.MODE_PRIVATE).getInt("fullShowValue", 3);
        config.nativeShowValue = getSharedPreferences("myPref", Context.MODE_PRIVATE).getInt("nativeShowValue", 3);
        config.updateApp = getSharedPreferences("myPref", Context.MODE_PRIVATE).getInt("updateApp",1);
        config.appVersionCode = getSharedPreferences("myPref", Context.MODE_PRIVATE).getInt("appVersionCode",0);
        config.showTips = getSharedPreferences("myPref", Context.MODE_PRIVATE).getInt("show_tips",0);
        config.qurekaLink = getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("qureka_link", "");
        config.showMoreApp = getSharedPreferences("myPref", Context.MODE_PRIVATE).getInt("show_more_app", 1);
        config.googleFullscreenId = getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("google_fullscreen_id", "");
        config.googleBannerId = getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("google_banner_id", "");
        config.googleNativeAdvancedId = getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("google_native_advanced_id", "");
        config.googleAppOpenId = getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("google_app_open_id", "");
        // The config is published only after every field is filled, and it replaces any earlier
        // one. SettingActivity and the routing below read it through this static field.
        AppNavigator.config = config;


        // The reference is not kept, and a new manager is constructed each time this activity is
        // created.
        new AppOpenManager(MyApplication.instance);

        AppNavigator.initAds(this);

        // A stored version code of 0 turns the check off. With a value above 0, stored 5 against
        // installed 4 shows the dialog, while 4 against 4 does not.
        if (AppNavigator.config != null && AppNavigator.config.appVersionCode > 0) {
            if (AppNavigator.config.appVersionCode > getCurrentVersionCode())
            {
                showUpdateDialog();
            }
        }

        // store the boolean preference
        if (getSharedPreferences("myPref", Context.MODE_PRIVATE).getBoolean("SELECT_THEME_SCREEN", false))
            AppPrefs.putBoolean(this,"OnlyFirstTime",true);


        findViewById(R.id.iv_share_app).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // share the app
                AppPrefs.shareApp(StartActivity.this);
            }
        });

        findViewById(R.id.iv_rate_app).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // rate the app
                AppPrefs.rateApp(StartActivity.this);
            }
        });

        findViewById(R.id.iv_more_app).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // show more apps
                AppPrefs.openMoreApps(StartActivity.this);
            }
        });

        // OnlyFirstTime is set to true in onCreate once SELECT_THEME_SCREEN is true in "myPref",
        // so only users who have reached the theme step before can skip the intro slider.
        findViewById(R.id.iv_lets_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Runtime permission checks exist only from API 23. Below that, permissions are
                // granted at install, so the else branch goes straight to the same routing without
                // a check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
                    {
                        // With the flag set, showTips decides the route: 0 calls openNextScreen
                        // and any other value shows the slider. A null config also shows the
                        // slider.
                        if (AppPrefs.getBoolean(StartActivity.this, "OnlyFirstTime",false)) {
                            if (AppNavigator.config != null && AppNavigator.config.showTips == 0)
                            {
                                openNextScreen(StartActivity.this);
                            }
                            else {
                                Intent intent=new Intent(StartActivity.this, SliderActivity.class);
                                AppNavigator.openActivity(StartActivity.this,intent);
                            }
                        }
                        else
                        {
                            // On first use (flag false), the slider is always shown, whatever
                            // showTips holds.
                            Intent intent=new Intent(StartActivity.this, SliderActivity.class);
                            AppNavigator.openActivity(StartActivity.this,intent);
                        }
                    }
                    else
                    {
                        // Without RECORD_AUDIO, the user is sent to PermissionActivity before
                        // anything else.
                        Intent intent=new Intent(StartActivity.this, PermissionActivity.class);
                        AppNavigator.openActivity(StartActivity.this,intent);
                    }
                }
                else
                {
                    // This mirrors the routing in the permission-granted branch, so both must be
                    // changed together.
                    if (AppPrefs.getBoolean(StartActivity.this, "OnlyFirstTime",false)) {

                        if (AppNavigator.config != null && AppNavigator.config.showTips == 0)
                        {
                            openNextScreen(StartActivity.this);
                        }
                        else {
                            Intent intent=new Intent(StartActivity.this, SliderActivity.class);
                            AppNavigator.openActivity(StartActivity.this,intent);
                        }
                    }
                    else
                    {
                        Intent intent=new Intent(StartActivity.this, SliderActivity.class);
                        AppNavigator.openActivity(StartActivity.this,intent);
                    }
                }
            }
        });

        findViewById(R.id.tv_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The policy screen opens with plain startActivity, not AppNavigator.openActivity.
                startActivity(new Intent(StartActivity.this, PolicyActivity.class));
            }
        });
    }

    /**
     * If SELECT_THEME_SCREEN is false, ThemeActivity is opened so the user can choose a theme.
     * Otherwise SELECTED_THEME maps 0 and 1 to the first two booster activities, and any other
     * value (for example 2 or -1) goes to BoosterTheme3Activity. Each booster activity gets
     * START_SERVICE_TAG "start".
     */
    public static void openNextScreen(StartActivity context)
    {
        if (context.getSharedPreferences("myPref",Context.MODE_PRIVATE).getBoolean("SELECT_THEME_SCREEN",false))
        {
            int selectedTheme = context.getSharedPreferences("myPref",Context.MODE_PRIVATE).getInt("SELECTED_THEME",0);

            if (selectedTheme == 0)
            {
                Intent intent=new Intent(context, BoosterTheme1Activity.class);
                intent.putExtra("START_SERVICE_TAG","start");
                AppNavigator.openActivity(context,intent);
            }
            else if (selectedTheme == 1)
            {
                Intent intent=new Intent(context, BoosterTheme2Activity.class);
                intent.putExtra("START_SERVICE_TAG","start");
                AppNavigator.openActivity(context,intent);
            }
            else
            {
                Intent intent=new Intent(context, BoosterTheme3Activity.class);
                intent.putExtra("START_SERVICE_TAG","start");
                AppNavigator.openActivity(context,intent);
            }
        }
        else
        {
            Intent intent=new Intent(context, ThemeActivity.class);
            AppNavigator.openActivity(context,intent);
        }
    }

    /**
     * Back never finishes this screen directly: super.onBackPressed is not called, and
     * ExitActivity is opened instead.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent=new Intent(StartActivity.this, ExitActivity.class);
        AppNavigator.openActivity(StartActivity.this, intent);
    }

    @Override
    public void onDestroy()
    {
        // The reference is cleared only if it still points here, so destroying an older instance
        // after a newer one was created leaves the newer reference intact.
        if (instance==this)
            instance=null;
        super.onDestroy();
    }

}
