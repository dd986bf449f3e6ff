package com.developer.volumebooster.ads;

import b.q.d_2;
import b.q.g;
import b.q.k;
import b.q.p;

/**
 * Passes only ON_START on to AppOpenManager.onStart. Calls with hasNewState set and all other
 * events are dropped.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void a(k owner, g.a_2 event, boolean hasNewState, p logger) {
        boolean hasLogger = logger != null;
        if (hasNewState) return;
        if (event == g.a_2.ON_START) {
            if (hasLogger) {
                // The logger records which methods were already called; onStart runs only once per logger.
                Integer calls = logger.a.get("onStart");
                int mask = calls != null ? calls : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
            return;
        }
    }
}
