/*
 * Re-sends the artist and track extras of any intent this receiver gets inside a "TRACK_CHANGED"
 * broadcast with unchanged keys.
 */
package com.developer.volumebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SamsungReceiver extends BroadcastReceiver {

    /**
     * Samsung Music
     */
    @Override
    public void onReceive(Context context, Intent intent) {

            // The action is not looked at, so both extras existing is the only condition for
            // sending. A non-String value reaches listeners as null.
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
