package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Full-screen ads between screens. initAds keeps one ad loaded; openActivity counts navigations in
 * FullShowAdsPosition and shows the ad on every fullShowValue-th one before going on.
 */
public class AppNavigator {
    public static AppConfig config;
    public static AppOpenAd fullscreenAd;
    public static boolean isAdLoading;

    /**
     * Loads a full-screen ad unless config is missing, its id is blank, or an ad is already loaded
     * or loading.
     */
    public static void initAds(Activity activity) {
        if (config == null || config.googleFullscreenId.trim().length() <= 0 || fullscreenAd != null || isAdLoading) {
            return;
        }
        isAdLoading = true;
        AppOpenAd.load(activity, config.googleFullscreenId, new AdRequest(new AdRequest.Builder()), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                fullscreenAd = ad;
                isAdLoading = false;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                isAdLoading = false;
            }
        });
    }

    /**
     * Goes on to intent, after the full-screen ad when the count is due and an ad is loaded. An
     * intent with no_action only counts; finish_activity finishes the calling activity.
     */
    public static void openActivity(final Activity activity, final Intent intent) {
        int count = activity.getSharedPreferences("myPref", Context.MODE_PRIVATE).getInt("FullShowAdsPosition", 0) + 1;
        AppPrefs.putInt(activity, "FullShowAdsPosition", count);
        if (config == null || count < config.fullShowValue || fullscreenAd == null) {
            goOn(activity, intent);
            return;
        }
        AppPrefs.putInt(activity, "FullShowAdsPosition", 0);
        AppOpenAd ad = fullscreenAd;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fullscreenAd = null;
                goOn(activity, intent);
                initAds(activity);
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                onAdDismissedFullScreenContent();
            }
        });
        ad.show(activity);
    }

    private static void goOn(Activity activity, Intent intent) {
        if (!intent.getBooleanExtra("no_action", false)) {
            activity.startActivity(intent);
        }
        if (intent.getBooleanExtra("finish_activity", false)) {
            activity.finish();
        }
    }
}
