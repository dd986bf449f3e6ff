package ads.signals;

import c.h.a.a.a.a_2;

/**
 * Both outcomes call batch.b(), matching the one batch.a() made for each request.
 */
public class SignalCallback extends c.f.b.b.a.e0.c_2 {
    public a_2 batch;
    public SignalEntry entry;

    public SignalCallback(SignalEntry entry, a_2 batch) {
        this.batch = batch;
        this.entry = entry;
    }

    @Override // c.f.b.b.a.e0.c_2
    public void a(c.f.b.b.a.e0.b_2 signalData) {
        this.entry.response = signalData;
        this.batch.b();
    }

    @Override // c.f.b.b.a.e0.c_2
    public void a(String error) {
        this.entry.error = error;
        this.batch.b();
    }
}
