/*
 * Forwards the artist and track extras of any received intent as a "TRACK_CHANGED" broadcast,
 * keeping the key names unchanged.
 */
package com.developer.volumebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RdioMusicReceiver extends BroadcastReceiver {

    /**
     * Rdio Music
     */
    @Override
    public void onReceive(Context context, Intent intent) {

            // No action check is made, so sending depends only on both extras being present. A
            // non-String value is read as null by getString and passed on as null.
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
