/*
 * Passes the artist and track extras of each received intent on as a new "TRACK_CHANGED"
 * broadcast, with the keys left as they are.
 */
package com.developer.volumebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MusixmatchReceiver extends BroadcastReceiver {

    /**
     * Musixmatch
     */
    @Override
    public void onReceive(Context context, Intent intent) {

            // No action filter applies, so both extras existing is the only condition for sending.
            // A non-String value is forwarded as null, since getString returns null for it.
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
