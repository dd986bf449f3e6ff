/*
 * Checks VolumeObserverRegistry, which watches system settings through a content observer and
 * passes the watched stream's volume and maximum to its listener only when that volume differs
 * from the last value it saw. Robolectric does not announce a change in settings when
 * setStreamVolume is called, so settingsChanged sends the change notice for the music volume
 * itself and runs the main looper so that the observer's callback runs. The second test counts the
 * observers on the Settings.System content URI to show that each of the three booster screens
 * holds one from setup until it is paused.
 */
package app.playback;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;

import com.developer.volumebooster.activity.BoosterTheme1Activity;
import com.developer.volumebooster.activity.BoosterTheme2Activity;
import com.developer.volumebooster.activity.BoosterTheme3Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.home.AppNavigator;

/** The volume observer reports a changed music volume; booster screens hold it while resumed. */
@RunWith(RobolectricTestRunner.class)
public class VolumeObserverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

    @Before
    public void reset() {
        // The static config lasts from one test to the next, so it is cleared before the booster
        // screens are created.
        AppNavigator.config = null;
    }

    private void settingsChanged() {
        // Posts the change notice and then runs the main looper, where the observer is called.
        app.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music"), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int observers() {
        // Observers registered for the Settings.System content URI, which is where the registry
        // and the booster screens register.
        return shadowOf(app.getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).size();
    }

    @Test
    public void reportsOnlyAChangedMusicVolume() {
        // Set before the registry is made, so 3 is the baseline against which later notices are
        // compared.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        List<String> heard = new ArrayList<>();
        VolumeObserverRegistry registry = new VolumeObserverRegistry(app);
        registry.registerObserver(AudioManager.STREAM_MUSIC, (volume, max) -> heard.add(volume + "/" + max));
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        settingsChanged();
        audio.setStreamVolume(AudioManager.STREAM_RING, 2, 0);
        // A notice with music unchanged and a change of ring volume only: neither counts as a
        // change of the music stream.
        settingsChanged();
        assertTrue("no change of music volume yet", heard.isEmpty());

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        settingsChanged();
        // A second notice at the same volume 7 is dropped, so only one entry "7/max" is heard.
        settingsChanged();
        assertEquals(List.of("7/" + max), heard);

        // After this, the change to 9 reaches no listener.
        registry.unregisterObserver();
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        settingsChanged();
        assertEquals(1, heard.size());
    }

    @Test
    public void boosterScreensObserveWhileResumed() {
        for (Class<? extends Activity> screen : List.of(
                BoosterTheme1Activity.class, BoosterTheme2Activity.class, BoosterTheme3Activity.class)) {
            // setup() creates, starts and resumes the screen, which is when it registers its
            // observer.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            assertEquals(screen.getSimpleName(), 1, observers());
            controller.pause();
            // Pausing the screen removes the observer again.
            assertEquals(screen.getSimpleName(), 0, observers());
        }
    }
}
