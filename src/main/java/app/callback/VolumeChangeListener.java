/*
 * Callback that receives a stream's new volume level together with that stream's maximum.
 */
package app.callback;

public interface VolumeChangeListener {
    void onVolumeChanged(int val, int maxVal);
}
