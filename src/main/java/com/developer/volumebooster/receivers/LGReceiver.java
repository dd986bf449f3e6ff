/*
 * Forwards the artist and track extras of each received intent, under identical keys, inside a new
 * "TRACK_CHANGED" broadcast.
 */
package com.developer.volumebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LGReceiver extends BroadcastReceiver {

    /**
     * LG Music
     */
    @Override
    public void onReceive(Context context, Intent intent) {

            // The action is not checked, so the two extras alone gate the send. If either is
            // absent nothing happens, and a non-String value is forwarded as null.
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
