package ads.signals;

import android.content.Context;

import c.f.b.b.a.f_2;

import c.h.a.a.a.a_2;
import ads.signals.d_2;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignalCollector implements c.h.a.a.a.m.a_2 {
    public static Map<String, String> signals;
    public static d_2 store;

    public class SignalCollectTask implements Runnable {
        public SignalsHandler handler;

        public SignalCollectTask(SignalsHandler handler) {
            this.handler = handler;
        }

        @Override // java.lang.Runnable
        public void run() {
            String errorMessage;
            // The static map is replaced on every run rather than cleared.
            SignalCollector.signals = new HashMap<>();
            errorMessage = null;
            // Loops over every entry in the shared store, not only the ones this batch added.
            for (Map.Entry<String, SignalEntry> entry : SignalCollector.store.a.entrySet()) {
                SignalEntry signal = entry.getValue();
                Map<String, String> signals = SignalCollector.signals;
                String psPlacementId = signal.placement;
                c.f.b.b.a.e0.b_2 response = signal.response;
                // A placement with no response still gets a key, mapped to null.
                String psSignal = response != null ? response.a.a : null;
                signals.put(psPlacementId, psSignal);
                // The last reported error is used when no signal was collected
                if (signal.error != null) {
                    errorMessage = signal.error;
                }
            }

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

    /**
     * store is static, so a new collector replaces it for every instance and task.
     */
    public SignalCollector(d_2 store) {
        SignalCollector.store = store;
    }

    @Override
    public void a(Context context, String[] interstitialPlacementIds, String[] rewardedPlacementIds, SignalsHandler handler) {
        a_2 batch = new a_2();
        for (String placementId : interstitialPlacementIds) {
            // One a() for each request, made before the request starts; its SignalCallback calls
            // b() on success or error.
            batch.a();
            requestSignal(context, placementId, c.f.b.b.a.b_2.INTERSTITIAL, batch);
        }
        for (String placementId2 : rewardedPlacementIds) {
            batch.a();
            requestSignal(context, placementId2, c.f.b.b.a.b_2.REWARDED, batch);
        }
        // The task is attached only after every request has been started.
        batch.b = new SignalCollectTask(handler);
        batch.c();
    }

    public final void requestSignal(Context context, String placement, c.f.b.b.a.b_2 adFormat, a_2 batch) {
        f_2.a_2 builder = new f_2.a_2();
        f_2 request = new f_2(builder);
        SignalEntry adEntry = new SignalEntry(placement);
        SignalCallback callback = new SignalCallback(adEntry, batch);
        // Keyed by placement, so a repeated id keeps only its last entry, and rewarded ids are
        // processed after interstitial ones.
        store.a.put(placement, adEntry);
        c.f.b.b.a.e0.b_2.a(context, adFormat, request, callback);
    }

}
