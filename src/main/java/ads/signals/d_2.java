package ads.signals;

import java.util.HashMap;
import java.util.Map;

/**
 * The signal store: a maps each placement id to its entry.
 */
public class d_2 {
    public final Map<String, SignalEntry> a = new HashMap<>();
}
