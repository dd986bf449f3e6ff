/*
 * Holds one placement's outcome: the QueryInfo on success, the error text on failure.
 */
package ads.signals;

import com.google.android.gms.ads.query.QueryInfo;

public class SignalEntry {
    public QueryInfo response;
    public String error;
    public String placement;

    public SignalEntry(String placement) {
        this.placement = placement;
    }
}
