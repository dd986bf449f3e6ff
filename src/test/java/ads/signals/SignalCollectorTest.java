/*
 * Checks that SignalCollector takes interstitial and rewarded placement names and answers through
 * the SignalsHandler with one JSON string that maps each placement to a Base64 signal whose
 * decoded text begins with its format. The anonymous handler only appends each callback's payload
 * to one of two lists, and the tests read those lists right after getSCARSignals returns, so the
 * result has to be delivered within the call. A query that fails still reports its placement, with
 * a JSON null, and a call with no placements reports an empty string; neither case goes to the
 * failure callback.
 */
package ads.signals;

import static org.junit.Assert.*;

import android.util.Base64;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The ad SDK asks for signals by placement and gets one JSON object placement -> signal. */
@RunWith(RobolectricTestRunner.class)
public class SignalCollectorTest {
    /**
     * Payloads in arrival order; the second test makes two calls and reads the second result at
     * index 1.
     */
    private final List<String> collected = new ArrayList<>();
    private final List<String> failed = new ArrayList<>();
    private final SignalsHandler handler = new SignalsHandler() {
        @Override
        public void onSignalsCollected(String signals) {
            collected.add(signals);
        }

        @Override
        public void onSignalsCollectionFailed(String error) {
            failed.add(error);
        }
    };

    /**
     * Signals are Base64 with no line wrapping; this turns one back into UTF-8 text so its
     * "format=" prefix can be checked.
     */
    private static String decoded(JSONObject json, String placement) throws Exception {
        return new String(Base64.decode(json.getString(placement), Base64.NO_WRAP), "UTF-8");
    }

    @Test
    public void reportsOneSignalPerPlacement() throws Exception {
        // Two interstitial placements and one rewarded, so the expected object has 3 keys.
        new SignalCollector(new SignalsStorage()).getSCARSignals(RuntimeEnvironment.getApplication(),
                new String[]{"inter_1", "inter_2"}, new String[]{"rewarded_1"}, handler);

        assertEquals(1, collected.size());
        assertTrue(failed.isEmpty());
        JSONObject json = new JSONObject(collected.get(0));
        assertEquals(3, json.length());
        assertTrue(decoded(json, "inter_1").startsWith("format=INTERSTITIAL;"));
        assertTrue(decoded(json, "inter_2").startsWith("format=INTERSTITIAL;"));
        assertTrue(decoded(json, "rewarded_1").startsWith("format=REWARDED;"));
        // Different texts for the two interstitials show that each placement got its own query
        // rather than one shared result.
        assertNotEquals("one request each", decoded(json, "inter_1"), decoded(json, "inter_2"));
    }

    @Test
    public void failedPlacementsAndNoPlacements() throws Exception {
        // Without a context the query fails ("Context is null."): the placement is still reported, with no signal.
        new SignalCollector(new SignalsStorage()).getSCARSignals(null, new String[]{"inter_1"}, new String[0], handler);
        JSONObject json = new JSONObject(collected.get(0));
        assertEquals(1, json.length());
        // The key is present (length 1) but its value is JSON null, which is how a failed
        // placement is reported.
        assertTrue(json.isNull("inter_1"));

        new SignalCollector(new SignalsStorage()).getSCARSignals(RuntimeEnvironment.getApplication(), new String[0], new String[0], handler);
        assertEquals(2, collected.size());
        // With no placements the collector still reports success, with an empty string rather than
        // "{}".
        assertEquals("", collected.get(1));
        assertTrue(failed.isEmpty());
    }
}
