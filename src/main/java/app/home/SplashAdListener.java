package app.home;

import com.developer.volumebooster.ads.SplashActivity;

/**
 * Both a() and a failed a(error) lead to SplashActivity.skipToStart; c() does nothing.
 */
public class SplashAdListener extends c.f.b.b.a.k {

    public final SplashAdLoadCallback loadCallback;

    @Override // c.f.b.b.a.k
    public void a() {
        SplashActivity.skipToStart(this.loadCallback.activity);
    }

    @Override // c.f.b.b.a.k
    public void c() { }

    @Override // c.f.b.b.a.k
    public void a(c.f.b.b.a.a_2 error) {
        SplashActivity.skipToStart(this.loadCallback.activity);
    }

    public SplashAdListener(SplashAdLoadCallback splashAdLoadCallback) {
        this.loadCallback = splashAdLoadCallback;
    }
}
