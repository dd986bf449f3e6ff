/*
 * Records the outcome of one QueryInfo request in its SignalEntry, then releases that request's
 * hold on the DispatchGroup so the batch can complete.
 */
package ads.signals;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.scar.adapter.common.DispatchGroup;

/**
 * Both outcomes call batch.leave(), matching the one batch.enter() made for each request.
 */
public class SignalCallback extends QueryInfoGenerationCallback {
    public DispatchGroup batch;
    public SignalEntry entry;

    public SignalCallback(SignalEntry entry, DispatchGroup batch) {
        this.batch = batch;
        this.entry = entry;
    }

    @Override
    public void onSuccess(QueryInfo signalData) {
        // The entry is the object held in SignalsStorage, so SignalCollectTask reads this value.
        this.entry.response = signalData;
        this.batch.leave();
    }

    @Override
    public void onFailure(String error) {
        this.entry.error = error;
        this.batch.leave();
    }
}
