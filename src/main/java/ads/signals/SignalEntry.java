package ads.signals;

/**
 * Filled by SignalCallback: response on success, error on failure; both null until then.
 */
public class SignalEntry {
    public c.f.b.b.a.e0.b_2 response;
    public String error;
    public String placement;

    public SignalEntry(String placement) {
        this.placement = placement;
    }
}
