/*
 * Handles the outcome of the splash app-open ad request. In either case it first cancels the
 * splash timeout timer. A loaded ad is shown only while the splash has not already finished, and
 * SplashAdListener is then attached to handle dismissal. A failed load moves straight on through
 * skipToStart.
 */
package app.home;

import com.developer.volumebooster.ads.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class SplashAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        SplashActivity.cancelTimerFor(activity);
        if (!SplashActivity.isAdLoadFinished(activity)) {
            ad.show(activity);
        }
        ad.setFullScreenContentCallback(new SplashAdListener(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        SplashActivity.cancelTimerFor(activity);
        SplashActivity.skipToStart(activity);
    }
}
