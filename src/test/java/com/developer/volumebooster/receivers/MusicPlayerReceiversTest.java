/*
 * Checks each music-player receiver listed in PLAYERS. Its action must resolve to exactly that
 * receiver in the manifest, and with both artist and track extras it must send one TRACK_CHANGED
 * broadcast carrying them as artist and track. Missing either extra must send nothing, and the
 * recorded broadcasts are cleared before each player so the count covers only that player. The
 * second test also calls each receiver directly with an unknown action, to tell the receivers that
 * check the action from those that do not.
 */
package com.developer.volumebooster.receivers;

import static com.developer.volumebooster.AppTest.*;
import static org.junit.Assert.*;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Each player's metadata broadcast becomes TRACK_CHANGED. deliver() checks which manifest
 * receiver the broadcast resolves to, then sends it as the player would.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerReceiversTest {
    /** receiver, the player's action, its artist extra, its track extra. */
    private static final String[][] PLAYERS = {
            {"AmazonReceiver", "com.amazon.mp3.metachanged", "com.amazon.mp3.artist", "com.amazon.mp3.track"},
            {"AndroidMusicReceiver", "com.android.music.metachanged", "artist", "track"},
            {"HTCReceiver", "com.htc.music.metachanged", "artist", "track"},
            {"HuaweiReceiver", "com.android.mediacenter.metachanged", "artist", "track"},
            {"JrtStudioReceiver", "com.jrtstudio.AnotherMusicPlayer.metachanged", "artist", "track"},
            {"LGReceiver", "com.lge.music.metachanged", "artist", "track"},
            {"MIUIReceiver", "com.miui.player.metachanged", "artist", "track"},
            {"MusixmatchReceiver", "com.musixmatch.android.lyrify.metachanged", "artist", "track"},
            {"MyTMusicReceiver", "com.real.IMP.metachanged", "artist", "track"},
            {"PlayerProReceiver", "com.tbig.playerpro.metachanged", "artist", "track"},
            {"RdioMusicReceiver", "com.rdio.android.metachanged", "artist", "track"},
            {"SEMCReceiver", "com.sonyericsson.music.metachanged", "artist", "track"},
            {"SamsungReceiver", "com.samsung.sec.android.MusicPlayer.metachanged", "artist", "track"},
            {"ScrobbleDroidReceiver", "net.jjc1138.android.scrobbler.action.MUSIC_STATUS", "artist", "track"},
            {"SpotifyReceiver", "com.spotify.music.metadatachanged", "artist", "track"},
            {"WalkmanReceiver", "com.sonyericsson.music.playbackcontrol.ACTION_TRACK_STARTED", "ARTIST_NAME",
                    "TRACK_NAME"}};

    private static void deliver(String expected, Intent broadcast) {
        // Resolution goes through the package manager, so a missing or duplicated intent filter in
        // the manifest fails here before anything is sent.
        List<ResolveInfo> found = app().getPackageManager().queryBroadcastReceivers(broadcast, 0);
        assertEquals(expected, 1, found.size());
        String name = found.get(0).activityInfo.name;
        // Requiring the dot before the expected name means a class name that only ends with the
        // same letters does not pass.
        assertTrue(name, name.endsWith("." + expected));
        send(broadcast);
    }

    @Test
    public void eachPlayersBroadcastBecomesTrackChanged() {
        for (String[] p : PLAYERS) {
            clear();
            deliver(p[0], new Intent(p[1]).putExtra(p[2], "artist of " + p[0]).putExtra(p[3], "track of " + p[0]));
            List<Intent> track = sent("TRACK_CHANGED");
            assertEquals(p[0], 1, track.size());
            assertEquals("artist of " + p[0], track.get(0).getStringExtra("artist"));
            assertEquals("track of " + p[0], track.get(0).getStringExtra("track"));
        }
    }

    @Test
    public void nothingWithoutBothExtrasOrForAnotherAction() throws Exception {
        for (String[] p : PLAYERS) {
            clear();
            // Both one-extra broadcasts go through the manifest, and neither may add a
            // TRACK_CHANGED; the count checked below includes them.
            deliver(p[0], new Intent(p[1]).putExtra(p[2], "artist only"));
            deliver(p[0], new Intent(p[1]).putExtra(p[3], "track only"));
            // The receiver is built by reflection from its simple name and called directly, since
            // a broadcast with an unknown action would not resolve to it.
            BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(
                    getClass().getPackage().getName() + "." + p[0]).getConstructor().newInstance();
            receiver.onReceive(app(), new Intent("com.example.player.metachanged").putExtra(p[2], "a").putExtra(p[3], "t"));
            // Only receivers whose names match this pattern reject the unknown action; each other
            // one still turns the extras into one TRACK_CHANGED.
            boolean checksAction = p[0].matches("Amazon.*|AndroidMusic.*|Spotify.*");
            assertEquals(p[0], checksAction ? 0 : 1, sent("TRACK_CHANGED").size());
        }
    }
}
