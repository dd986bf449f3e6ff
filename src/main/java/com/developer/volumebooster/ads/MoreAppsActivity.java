/*
 * Displays a fixed list of six apps in a three-column grid, with a back button. onCreate inflates
 * the layout first because populateAppList looks up the RecyclerView by id and would get null
 * without it.
 */
package com.developer.volumebooster.ads;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.AppItem;
import app.home.AppListAdapter;
import app.home.AppNavigator;

import com.developer.volumebooster.activity.BaseActivity;
import com.loudspeaker.bassbooster.volumebooster.R;

import java.util.ArrayList;

public class MoreAppsActivity extends BaseActivity {
    /**
     * Builds the items in code, each from an icon drawable, a title, a short description and a
     * package name, then hands them to AppListAdapter in the order they were added.
     */
    public void populateAppList() {
        ArrayList<AppItem> apps = new ArrayList<>();

        apps.add(new AppItem(R.drawable.icon6, "Story Saver For Instagram",
            "Story Saver For Instagram helps to download instagram video, reels, ig story.",
            "com.sampledev.instadownloader"
        ));

        apps.add(new AppItem(R.drawable.icon5, "iNotify - Lockscreen iOS 15",
            "Change your Android phone into iOS Lock Interface.",
            "com.sampledev.lockscreen.inotify"
        ));

        apps.add(new AppItem(R.drawable.icon1, "Virtual DJ Mixer Player",
            "Become a headline at your next party using DJ Mixer with Drum pad & Piano tunes.",
            "com.demoworks.djmusicplayer"
        ));

        apps.add(new AppItem(R.drawable.icon2, "Virtual 3D DJ Studio",
            "Online Music Mixer Player Gives you Chance to Mix Trending Music & Create Track.",
            "com.demoworks.djstudiomixerplayer"
        ));

        apps.add(new AppItem(R.drawable.icon4, "Meet Me - Live Video Call",
            "You can Connect with Anyone People in the World with MeetMe Livetalk & Video Call.",
            "com.sampledev.meetmelivevideocall"
        ));

        apps.add(new AppItem(R.drawable.icon3, "iNotify", "IOS Lock Screen Make Your Phone Looks Like an Real I Phone.",
            "com.demoworks.ioslockscreen"
        ));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Declares that the list's own size does not change with the adapter's contents, so
        // RecyclerView can skip re-measuring when items change.
        recyclerView.setHasFixedSize(true);
        // Three spans, vertical, not reversed, so the six items fill two rows of three.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new AppListAdapter(this, apps));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        AppNavigator.initAds(this);
        populateAppList();
        // The back view runs the same path as the system back key.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
