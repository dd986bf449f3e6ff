/*
 * Sends the artist and track from each incoming intent onward in a "TRACK_CHANGED" broadcast under
 * the same extra names.
 */
package com.developer.volumebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PlayerProReceiver extends BroadcastReceiver {

    /**
     * Player Pro Music
     */
    @Override
    public void onReceive(Context context, Intent intent) {

            // The intent's action plays no part. Both extras must be present or nothing is sent,
            // and a non-String value comes through as null.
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
