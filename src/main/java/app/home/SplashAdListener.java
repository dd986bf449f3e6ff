/*
 * Full-screen callback for the splash app-open ad that leaves the splash screen by calling
 * skipToStart when the ad is dismissed or fails to show. It reaches the activity through the load
 * callback that created it. Because the showed event does nothing, navigation waits until the user
 * dismisses the ad.
 */
package app.home;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.developer.volumebooster.ads.SplashActivity;

public class SplashAdListener extends FullScreenContentCallback {

    public final SplashAdLoadCallback loadCallback;

    @Override
    public void onAdDismissedFullScreenContent() {
        SplashActivity.skipToStart(this.loadCallback.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() { }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        SplashActivity.skipToStart(this.loadCallback.activity);
    }

    public SplashAdListener(SplashAdLoadCallback splashAdLoadCallback) {
        this.loadCallback = splashAdLoadCallback;
    }
}
