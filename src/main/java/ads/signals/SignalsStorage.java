package ads.signals;

import java.util.HashMap;
import java.util.Map;

/**
 * The signal store: placementEntries maps each placement id to its entry.
 */
public class SignalsStorage {
    public final Map<String, SignalEntry> placementEntries = new HashMap<>();
}
