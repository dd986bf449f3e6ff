package app.home.ads.helper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.developer.volumebooster.ads.AppOpenManager;

/**
 * Once the app-open ad is dismissed or fails to show, the used ad is dropped, isAdShowing is
 * cleared and the next ad is loaded.
 */
public class AppOpenShowCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenShowCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        manager.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        onAdDismissedFullScreenContent();
    }
}
