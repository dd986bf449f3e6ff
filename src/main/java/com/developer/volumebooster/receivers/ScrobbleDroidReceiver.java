/*
 * Copies artist and track from every intent this receiver is given into a "TRACK_CHANGED"
 * broadcast, using the same key names.
 */
package com.developer.volumebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScrobbleDroidReceiver extends BroadcastReceiver {

    /**
     * Scrobble Droid
     */
    @Override
    public void onReceive(Context context, Intent intent) {

            // No action is checked, so the send is gated only by both extras being present. Either
            // extra missing means nothing is sent, and a non-String value is forwarded as null.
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
