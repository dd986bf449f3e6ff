/*
 * Runnable that asks SplashActivity to load an app-open ad for the given activity. It reads the ad
 * unit id from the preference key google_app_open_id, and an empty string is used when that key is
 * unset.
 */
package app.home;

import com.developer.volumebooster.ads.SplashActivity;

public class AppOpenIdLoader implements Runnable {

    public final SplashActivity activity;

    public AppOpenIdLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.loadAppOpenAd(this.activity, AppPrefs.getString(this.activity, "google_app_open_id", ""));
    }
}
