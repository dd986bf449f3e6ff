package app.playback;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import app.callback.VolumeChangeListener;

public class VolumeObserverRegistry {
    /** The Context to use. */
    public final Context context;
    /** The audio manager for the current Context. */
    public final AudioManager audioManager;
    /** The observer to register to the stream we want to observe, */
    public VolumeObserver observer;

    public VolumeObserverRegistry(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Registers an observer for the type, which can be one of the AudioManager.STREAM_ constants.
     *
     * @param streamType The stream type to observe, e.g. AudioManager.STREAM_MUSIC.
     * @param listener The change listener to attach to the volume change observer.
     */
    public void registerObserver(int streamType, VolumeChangeListener listener) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one; onChange then runs on that thread.
        observer = new VolumeObserver(new Handler(), audioManager, streamType, listener);
        // Watching all of Settings.System with descendants also fires for unrelated setting
        // changes; VolumeObserver filters these out by comparing volumes.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);
    }

    /**
     * Unregisters the observer.
     */
    public void unregisterObserver() {
        // The null check makes repeated calls harmless, and clearing the field makes a later call
        // do nothing.
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }
}
