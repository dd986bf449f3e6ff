/*
 * Forwards process lifecycle events to AppOpenManager. Only ON_START is acted on, and it calls
 * onStart. Every other event, and every call made with hasNewState set, returns without effect.
 */
package com.developer.volumebooster.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasNewState, MethodCallsLogger logger) {
        // With no logger each ON_START call reaches onStart; with one, approveCall decides.
        boolean hasLogger = logger != null;
        if (hasNewState) return;
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // The logger records which methods were already called; onStart runs only once per logger.
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            appOpenManager.onStart();
            return;
        }
    }
}
