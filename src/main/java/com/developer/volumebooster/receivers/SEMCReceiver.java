/*
 * Turns the artist and track extras of each delivered intent into a new "TRACK_CHANGED" broadcast
 * under the same keys.
 */
package com.developer.volumebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SEMCReceiver extends BroadcastReceiver {

    /**
     * Semc Music
     */
    @Override
    public void onReceive(Context context, Intent intent) {

            // Any action is handled alike. If either extra is missing the intent is dropped, and a
            // value that is not a String is forwarded as null.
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
