package app.home.ads.helper;

import com.developer.volumebooster.ads.AppOpenManager;

/**
 * Once the app-open ad is dismissed or fails to show, the used ad is dropped, isAdShowing is
 * cleared and the next ad is loaded.
 */
public class AppOpenShowCallback extends c.f.b.b.a.k {

    public final AppOpenManager manager;

    public AppOpenShowCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override // c.f.b.b.a.k
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        manager.loadAd();
    }

    @Override // c.f.b.b.a.k
    public void c() {
    }

    @Override // c.f.b.b.a.k
    public void a(c.f.b.b.a.a_2 error) {
        a();
    }
}
