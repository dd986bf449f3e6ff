/*
 * Turns a music player's metadata-changed broadcast into the app's own "TRACK_CHANGED" broadcast.
 * Intents with any other action, or missing either extra, produce nothing.
 */
package com.developer.volumebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AmazonReceiver extends BroadcastReceiver {

    /**
     * Amazon Music
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.amazon.mp3.metachanged".equals(intent.getAction())) {
            if (intent.hasExtra("com.amazon.mp3.artist")
                    && intent.hasExtra("com.amazon.mp3.track")) {
                Intent songintent = new Intent("TRACK_CHANGED");
                // Values are read under the player's prefixed keys but re-sent under plain
                // "artist" and "track", so every listener reads one key format.
                String artist = intent.getExtras().getString("com.amazon.mp3.artist");
                String track = intent.getExtras().getString("com.amazon.mp3.track");
                songintent.putExtra("artist", artist);
                songintent.putExtra("track", track);
                context.sendBroadcast(songintent);
            }
        }
    }
}
