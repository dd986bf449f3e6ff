// Stand-in for the Google Mobile Ads AppOpenAd: loading a blank ad unit id fails, any other
// loads an ad; showing it reports "shown" then "dismissed". All reports come later on the main looper.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    public final String adUnitId;
    public FullScreenContentCallback callback;

    AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, AdRequest request, int orientation, final AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (adUnitId == null || adUnitId.trim().isEmpty()) {
                    loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: the ad unit id is blank."));
                } else {
                    loadCallback.onAdLoaded(new AppOpenAd(adUnitId));
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad; the callback is read when the report runs, so it may be set after this call. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                FullScreenContentCallback cb = callback;
                if (cb != null) {
                    cb.onAdShowedFullScreenContent();
                    cb.onAdDismissedFullScreenContent();
                }
            }
        });
    }

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback. */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
