/*
 * Builds a "TRACK_CHANGED" broadcast from the artist and track extras of any intent this receiver
 * gets, keeping the same keys.
 */
package com.developer.volumebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyTMusicReceiver extends BroadcastReceiver {

    /**
     * My TMusic
     */
    @Override
    public void onReceive(Context context, Intent intent) {

            // The action is ignored. Both extras must exist for a broadcast to go out, and if
            // either value is not a String, getString returns null and null is forwarded.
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
