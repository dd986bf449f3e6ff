/*
 * Forwards the artist and track from any intent this receiver gets as a new "TRACK_CHANGED"
 * broadcast under the same keys.
 */
package com.developer.volumebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HTCReceiver extends BroadcastReceiver {

    /**
     * HTC Music App
     */
    @Override
    public void onReceive(Context context, Intent intent) {

            // No action is checked, so only the presence of both extras decides whether anything
            // is sent. A non-String value comes back from getString as null and is forwarded as
            // null.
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
