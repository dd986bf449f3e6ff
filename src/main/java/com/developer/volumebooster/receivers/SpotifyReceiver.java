/*
 * Converts a metadata-changed broadcast with the action checked below into a "TRACK_CHANGED"
 * broadcast carrying the same artist and track values. Other actions send nothing.
 */
package com.developer.volumebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SpotifyReceiver extends BroadcastReceiver {

    /**
     * Spotify
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.spotify.music.metadatachanged".equals(intent.getAction())) {
            // Both extras are required together. A broadcast holding only one of them is dropped
            // rather than forwarded with a field missing.
            if (intent.hasExtra("artist")
                    && intent.hasExtra("track")) {
                Intent songintent = new Intent("TRACK_CHANGED");
                String artist = intent.getExtras().getString("artist");
                String track = intent.getExtras().getString("track");
                songintent.putExtra("artist", artist);
                songintent.putExtra("track", track);
                context.sendBroadcast(songintent);
            }
        }
    }
}
