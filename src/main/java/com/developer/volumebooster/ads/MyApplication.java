/*
 * Application subclass that records itself in a static field and starts the Mobile Ads SDK when
 * the process is created.
 */
package com.developer.volumebooster.ads;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {

    /**
     * Null until onCreate runs; it is set before SDK initialization starts.
     */
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Initialize the Google Mobile Ads SDK.
        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
            // The initialization status is ignored.
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };
        MobileAds.initialize(this, listener);
    }
}
