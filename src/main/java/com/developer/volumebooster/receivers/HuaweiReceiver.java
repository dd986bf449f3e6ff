/*
 * Copies artist and track from each incoming intent into a fresh "TRACK_CHANGED" broadcast,
 * keeping the key names unchanged.
 */
package com.developer.volumebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HuaweiReceiver extends BroadcastReceiver {

    /**
     * Huawei Music
     */
    @Override
    public void onReceive(Context context, Intent intent) {

            // The intent's action is not examined. Sending happens exactly when both "artist" and
            // "track" extras exist, and a non-String value is passed on as null.
            if (intent.hasExtra("artist")
                    && intent.hasExtra("track")) {
                String artist = intent.getExtras().getString("artist");
                String track = intent.getExtras().getString("track");
                Intent songintent = new Intent("TRACK_CHANGED");
                songintent.putExtra("artist", artist);
                songintent.putExtra("track", track);
                context.sendBroadcast(songintent);
            }
    }
}
