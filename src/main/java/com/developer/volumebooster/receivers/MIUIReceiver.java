/*
 * Repackages the artist and track extras of any delivered intent into a "TRACK_CHANGED" broadcast
 * with the same key names.
 */
package com.developer.volumebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MIUIReceiver extends BroadcastReceiver {

    /**
     * MIUI Music
     */
    @Override
    public void onReceive(Context context, Intent intent) {

            // Whatever the action, sending depends only on both extras being present. A value that
            // is not a String is read by getString as null and sent that way.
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
