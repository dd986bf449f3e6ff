/*
 * Relays a metadata-changed broadcast with the action checked below as a "TRACK_CHANGED" broadcast
 * carrying the same artist and track values. Any other action sends nothing.
 */
package com.developer.volumebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AndroidMusicReceiver extends BroadcastReceiver {

    /**
     * Android Music App
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.android.music.metachanged".equals(intent.getAction())) {
            // Both extras must be present. A broadcast holding only one of them is ignored rather
            // than forwarded half filled.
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
