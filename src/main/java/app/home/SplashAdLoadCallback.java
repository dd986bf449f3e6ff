package app.home;

import com.developer.volumebooster.ads.SplashActivity;

public class SplashAdLoadCallback extends c.f.b.b.a.u.a_2.a_3 {
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // c.f.b.b.a.u.a_2.a_3
    public void a(Object loadedAd) {
        c.f.b.b.a.u.a_2 ad = (c.f.b.b.a.u.a_2) loadedAd;
        SplashActivity.cancelTimerFor(activity);
        // The ad is shown only if loading is not yet marked finished; otherwise the loaded ad
        // stays unshown.
        if (!SplashActivity.isAdLoadFinished(activity)) {
            ad.a(activity);
        }
        ad.a(new SplashAdListener(this));
    }

    @Override // c.f.b.b.a.u.a_2.a_3
    public void a(c.f.b.b.a.l error) {
        SplashActivity.cancelTimerFor(activity);
        SplashActivity.skipToStart(activity);
    }
}
