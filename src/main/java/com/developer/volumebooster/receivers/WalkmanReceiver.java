/*
 * Reads artist and track from upper-case extras on any received intent and re-broadcasts them as
 * "TRACK_CHANGED" under the lower-case keys the other receivers send.
 */
package com.developer.volumebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WalkmanReceiver extends BroadcastReceiver {

    /**
     * Sony Walkman
     */
    @Override
    public void onReceive(Context context, Intent intent) {

            // The action is not checked. Sending needs both "ARTIST_NAME" and "TRACK_NAME", and
            // they are renamed to "artist" and "track" so listeners read one key format.
            if (intent.hasExtra("ARTIST_NAME")
                    && intent.hasExtra("TRACK_NAME")) {
                Intent songintent = new Intent("TRACK_CHANGED");
                String artist = intent.getExtras().getString("ARTIST_NAME");
                String track = intent.getExtras().getString("TRACK_NAME");
                songintent.putExtra("artist", artist);
                songintent.putExtra("track", track);
                context.sendBroadcast(songintent);
            }
    }
}
