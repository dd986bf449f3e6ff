package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import c.f.b.b.a.f_2;
import c.f.b.b.a.k;
import c.f.b.b.a.l;
import c.f.b.b.a.u.a_2;

/**
 * Full-screen ads between screens. initAds keeps one ad loaded; openActivity counts navigations in
 * FullShowAdsPosition and shows the ad on every fullShowValue-th one before going on.
 */
public class AppNavigator {
    public static AppConfig config;
    public static a_2 fullscreenAd;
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
        a_2.a(activity, config.googleFullscreenId, new f_2(new f_2.a_2()), 1, new a_2.a_3() {
            @Override
            public void a(Object ad) {
                fullscreenAd = (a_2) ad;
                isAdLoading = false;
            }

            @Override
            public void a(l error) {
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
        a_2 ad = fullscreenAd;
        ad.a(new k() {
            @Override
            public void a() {
                fullscreenAd = null;
                goOn(activity, intent);
                initAds(activity);
            }

            @Override
            public void c() {
            }

            @Override
            public void a(c.f.b.b.a.a_2 error) {
                a();
            }
        });
        ad.a(activity);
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
