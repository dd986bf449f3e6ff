/*
 * Theme chooser that shows three theme images in a CardSliderViewPager, opens on the saved
 * SELECTED_THEME and recolours the background and texts to match it. ThemePageChangeListener and
 * ThemeSelectClickListener both receive this activity. launchSelectedTheme reads SELECTED_THEME
 * back from "myPref" and opens the matching booster activity with a slide-up transition. A rate
 * dialog appears on creation only when SELECT_THEME_SCREEN is already true.
 */
package com.developer.volumebooster.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listener.ThemePageChangeListener;
import app.listener.ThemeSelectClickListener;
import app.home.AppNavigator;

import app.booster.main.adapter.ThemeCardAdapter;

import com.github.islamkhsh.CardSliderViewPager;
import com.loudspeaker.bassbooster.volumebooster.R;

import java.util.ArrayList;

public class ThemeActivity extends BaseActivity
{
    public CardSliderViewPager cardPager;

    public ArrayList<Integer> themeImages;
    public LinearLayout mainLayout;
    public TextView titleView, descView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);

        AppNavigator.initAds(this);

        if (getSharedPreferences("myPref",Context.MODE_PRIVATE).getBoolean("SELECT_THEME_SCREEN",false))
            showRateUsDialog();

        mainLayout = findViewById(R.id.ly_main);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_des);
        cardPager = findViewById(R.id.cardSliderViewPager);

        // List order sets the theme indices. Positions 0, 1 and 2 here are the same numbers stored
        // as SELECTED_THEME and handled by setThemeColors and launchSelectedTheme.
        themeImages = new ArrayList<>();
        themeImages.add(R.drawable.theme_1);
        themeImages.add(R.drawable.theme_2);
        themeImages.add(R.drawable.theme_3);

        findViewById(R.id.tv_start).setOnClickListener(new ThemeSelectClickListener(this));

        cardPager.setAdapter(new ThemeCardAdapter(ThemeActivity.this, themeImages));
        // The initial page and the initial colours both come from SELECTED_THEME (default 0), read
        // separately. The colours are applied explicitly here, not left to the page-change
        // callback.
        cardPager.setCurrentItem(getSharedPreferences("myPref",Context.MODE_PRIVATE).getInt("SELECTED_THEME",0));
        setThemeColors(getSharedPreferences("myPref",Context.MODE_PRIVATE).getInt("SELECTED_THEME",0));

        // The callback is registered last, after the adapter, start page and colours are in place.
        cardPager.registerOnPageChangeCallback(new ThemePageChangeListener(this));
    }

    /**
     * openService only changes the START_SERVICE_TAG extra: true sends "start" and false sends
     * "nothing". In both cases finish_activity is true, and the target follows SELECTED_THEME,
     * with any value other than 0 or 1 opening BoosterTheme3Activity.
     */
    public static void launchSelectedTheme(ThemeActivity context, boolean openService)
    {
        int selectedTheme = context.getSharedPreferences("myPref",Context.MODE_PRIVATE).getInt("SELECTED_THEME",0);

        if (openService)
        {
            if (selectedTheme == 0)
            {
                Intent intent=new Intent(context, BoosterTheme1Activity.class);
                intent.putExtra("START_SERVICE_TAG","start");
                intent.putExtra("finish_activity",true);
                AppNavigator.openActivity(context,intent);
                // The first animation is the enter animation for the incoming screen (slide_up),
                // and the second is the exit animation for this one (no_anim).
                context.overridePendingTransition(R.anim.slide_up,R.anim.no_anim);
            }
            else if (selectedTheme == 1)
            {
                Intent intent=new Intent(context, BoosterTheme2Activity.class);
                intent.putExtra("START_SERVICE_TAG","start");
                intent.putExtra("finish_activity",true);
                AppNavigator.openActivity(context,intent);
                context.overridePendingTransition(R.anim.slide_up,R.anim.no_anim);
            }
            else
            {
                Intent intent=new Intent(context, BoosterTheme3Activity.class);
                intent.putExtra("START_SERVICE_TAG","start");
                intent.putExtra("finish_activity",true);
                AppNavigator.openActivity(context,intent);
                context.overridePendingTransition(R.anim.slide_up,R.anim.no_anim);
            }
        }
        else
        {
            if (selectedTheme == 0)
            {
                Intent intent=new Intent(context, BoosterTheme1Activity.class);
                // "nothing" is the only difference from the openService branch; the target and the
                // other extras are the same.
                intent.putExtra("START_SERVICE_TAG","nothing");
                intent.putExtra("finish_activity",true);
                AppNavigator.openActivity(context,intent);
                context.overridePendingTransition(R.anim.slide_up,R.anim.no_anim);
            }
            else if (selectedTheme == 1)
            {
                Intent intent=new Intent(context, BoosterTheme2Activity.class);
                intent.putExtra("START_SERVICE_TAG","nothing");
                intent.putExtra("finish_activity",true);
                AppNavigator.openActivity(context,intent);
                context.overridePendingTransition(R.anim.slide_up,R.anim.no_anim);
            }
            else
            {
                Intent intent=new Intent(context, BoosterTheme3Activity.class);
                intent.putExtra("START_SERVICE_TAG","nothing");
                intent.putExtra("finish_activity",true);
                AppNavigator.openActivity(context,intent);
                context.overridePendingTransition(R.anim.slide_up,R.anim.no_anim);
            }
        }

    }

    /**
     * Recolours the screen for a theme index. 0 gives boost mode with white text, 1 gives light
     * mode with black text, and any other value, for example 2, gives dark mode on theme3_bg_color
     * with white text.
     */
    public final void setThemeColors(int theme)
    {
        if (theme == 0)
        {
            mainLayout.setBackgroundColor(getResources().getColor(R.color.theme1_bg_color));
            // The title is set from fixed strings here, so it changes with the theme while the
            // description keeps its text and only changes colour.
            titleView.setText("boost mode");
            titleView.setTextColor(getResources().getColor(R.color.white));
            descView.setTextColor(getResources().getColor(R.color.white));
        }
        else if (theme == 1)
        {
            mainLayout.setBackgroundColor(getResources().getColor(R.color.theme2_bg_color));
            titleView.setText("light mode");
            titleView.setTextColor(getResources().getColor(R.color.black));
            descView.setTextColor(getResources().getColor(R.color.black));
        }
        else
        {
            mainLayout.setBackgroundColor(getResources().getColor(R.color.theme3_bg_color));
            titleView.setText("dark mode");
            titleView.setTextColor(getResources().getColor(R.color.white));
            descView.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Static entry point for callers that hold a ThemeActivity reference; it just delegates to
     * setThemeColors on that instance.
     */
    public static void applyThemeColors(ThemeActivity context, int theme)
    {
        context.setThemeColors(theme);
    }
}
