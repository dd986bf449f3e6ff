package app.playback;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

import app.callback.VolumeChangeListener;

public class VolumeObserver extends ContentObserver {

    /** The audio manager to get stream volume information from. */
    public final AudioManager audioManager;
    /** The stream type we're observing, e.g. AudioManager.STREAM_MUSIC. */
    public final int streamType;

    /**
     * The interface to notify when the observed stream has changed.
     */
    public final VolumeChangeListener listener;
    /** The last observed volume, i.e. the stream volume on the last notification. */
    public int lastVolume;

    public VolumeObserver(Handler handler, AudioManager audioManager, int streamType, VolumeChangeListener listener) {
        super(handler);
        this.audioManager = audioManager;
        this.streamType = streamType;
        this.listener = listener;
        // Seeding lastVolume here means the first onChange reports only a real change, not the
        // starting level.
        this.lastVolume = audioManager.getStreamVolume(streamType);
    }

    @Override
    public boolean deliverSelfNotifications() {
        return super.deliverSelfNotifications();
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        if (audioManager == null || listener == null) return;
        int maxVolume = audioManager.getStreamMaxVolume(streamType);
        int currentVolume = audioManager.getStreamVolume(streamType);
        // onChange can fire while the volume stays the same, so the listener is called only when
        // the level differs from the last one reported.
        if (currentVolume != lastVolume) {
            lastVolume = currentVolume;
            listener.onVolumeChanged(currentVolume, maxVolume);
        }
    }
}
