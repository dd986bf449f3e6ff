/*
 * Keeps one app-open ad preloaded and shows it when the app process comes back to the foreground.
 * The constructor registers for activity callbacks, which keep currentActivity pointing at the
 * latest started or resumed activity. It also registers for process lifecycle events, whose
 * ON_START reaches onStart, and then starts a first load. loadAd fills appOpenAd and onStart shows
 * it, while the static isAdLoading and isAdShowing flags keep loads and shows from overlapping.
 */
package com.developer.volumebooster.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.home.AppNavigator;
import app.home.ads.helper.AppOpenShowCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Holds the loaded, unshown ad. It is null until a load succeeds, and loadAd refuses to start
     * another load while it is set.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public MyApplication myApplication;
    public Activity currentActivity;
    public static boolean isAdShowing;
    public static boolean isAdLoading;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        loadAd();
    }

    /**
     * Returns the value it stores, so setAdLoading(false) gives back false.
     */
    public static boolean setAdLoading(boolean adLoading) {
        isAdLoading = adLoading;
        return adLoading;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Skips when no activity is tracked, when the front activity is SplashActivity, or while
        // an ad is already on screen.
        if (currentActivity != null && !currentActivity.getComponentName().getClassName().equals(SplashActivity.class.getName()) && !isAdShowing) {
            if (!isAdAvailable()){
                // No ad is ready, so a load starts for a later ON_START instead of showing
                // anything now.
                loadAd();
            } else {
                AppOpenShowCallback fullScreenContentCallback = new AppOpenShowCallback(this);

                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                // Raised before show so that an ON_START arriving while the ad is up cannot show
                // it a second time.
                isAdShowing = true;
                appOpenAd.show(currentActivity);
            }
        }
    }

    public final boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public final void loadAd() {
        // A null config or a blank or whitespace-only id skips loading. googleAppOpenId itself must
        // not be null.
        if (AppNavigator.config==null || AppNavigator.config.googleAppOpenId.trim().length()<=0){
            return;
        }
        // Do not load ad if there is an unused ad or one is already loading.
        if (isAdLoading) {
            return;
        }
        if (appOpenAd != null) {
            return;
        }
        // Set before the asynchronous load so that a second call made in the meantime returns at
        // the isAdLoading check.
        isAdLoading = true;
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.e("AppOpenManager", "onAdLoaded: ");
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.setAdLoading(false);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.e("AppOpenManager", "onAdFailedToLoad: ");
                        // Only the flag is cleared and appOpenAd stays null, so the next ON_START
                        // tries loading again.
                        AppOpenManager.isAdLoading = false;
                    }
                };
        AdRequest request = new AdRequest(new AdRequest.Builder());

        AppOpenAd.load(
                myApplication,
                AppNavigator.config.googleAppOpenId,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback
        );
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the target, so show gets the activity most recently
        // brought forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
