package com.developer.volumebooster.ads;

import android.app.Application;

import c.f.b.b.a.y.b_2;
import c.f.b.b.a.y.c_2;
import c.f.b.b.i.a.st;

public class MyApplication extends Application {

    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Initialize the Google Mobile Ads SDK.
        c_2 listener = new c_2() {
            // The initialization status is ignored, so nothing here waits for setup to finish.
            public void a(b_2 initializationStatus) {
            }
        };
        st.c().a(this, null, listener);
    }
}
