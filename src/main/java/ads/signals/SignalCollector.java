/*
 * Requests a query signal for each interstitial and rewarded placement, counting every request
 * into one DispatchGroup and storing a SignalEntry per placement in the shared SignalsStorage.
 * Once the group finishes, SignalCollectTask turns the stored entries into a placement-to-signal
 * JSON string for the handler, or hands it an empty string when the store holds no entries. The
 * store and the result map are static, so all instances and tasks share them.
 */
package ads.signals;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.DispatchGroup;
import com.unity3d.scar.adapter.common.signals.ISignalCollector;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignalCollector implements ISignalCollector {
    public static Map<String, String> signals;
    public static SignalsStorage store;

    public class SignalCollectTask implements Runnable {
        public SignalsHandler handler;

        public SignalCollectTask(SignalsHandler handler) {
            this.handler = handler;
        }

        @Override // java.lang.Runnable
        public void run() {
            String errorMessage;
            // Rebuilt on each run, so it holds exactly the placements currently in the store.
            SignalCollector.signals = new HashMap<>();
            errorMessage = null;
            for (Map.Entry<String, SignalEntry> entry : SignalCollector.store.placementEntries.entrySet()) {
                SignalEntry signal = entry.getValue();
                Map<String, String> signals = SignalCollector.signals;
                String psPlacementId = signal.placement;
                QueryInfo response = signal.response;
                // A failed or unanswered request has no response, so its placement still gets a
                // key, mapped to null.
                String psSignal = response != null ? response.getQuery() : null;
                signals.put(psPlacementId, psSignal);
                // The last reported error is used when no signal was collected
                if (signal.error != null) {
                    errorMessage = signal.error;
                }
            }

            // Every stored entry adds a key, so this branch runs whenever the store holds any
            // entry, even if all of them failed.
            if (SignalCollector.signals.size() > 0) {
                JSONObject payloadObj = new JSONObject(SignalCollector.signals);
                this.handler.onSignalsCollected(payloadObj.toString());
                return;
            }
            if (errorMessage == null) {
                this.handler.onSignalsCollected("");
            } else {
                this.handler.onSignalsCollectionFailed(errorMessage);
            }
        }
    }

    public SignalCollector(SignalsStorage store) {
        SignalCollector.store = store;
    }

    @Override
    public void getSCARSignals(Context context, String[] interstitialPlacementIds, String[] rewardedPlacementIds, SignalsHandler handler) {
        // Example: two interstitial ids and one rewarded id give three enter() calls, balanced by
        // three leave() calls from the callbacks.
        DispatchGroup batch = new DispatchGroup();
        for (String placementId : interstitialPlacementIds) {
            // One enter() for each request, made before the request starts; its SignalCallback calls
            // leave() on success or error.
            batch.enter();
            requestSignal(context, placementId, AdFormat.INTERSTITIAL, batch);
        }
        for (String placementId2 : rewardedPlacementIds) {
            batch.enter();
            requestSignal(context, placementId2, AdFormat.REWARDED, batch);
        }
        // Attached before notifyWhenDone is called, so the completion step has a task to run.
        batch.task = new SignalCollectTask(handler);
        batch.notifyWhenDone();
    }

    public final void requestSignal(Context context, String placement, AdFormat adFormat, DispatchGroup batch) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        SignalEntry adEntry = new SignalEntry(placement);
        SignalCallback callback = new SignalCallback(adEntry, batch);
        // Keyed by placement: a repeated id replaces the earlier entry, and this class never
        // clears the map, so entries from earlier calls stay and reappear in later results.
        store.placementEntries.put(placement, adEntry);
        QueryInfo.generate(context, adFormat, request, callback);
    }

}
