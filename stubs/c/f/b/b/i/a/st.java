// Stand-in for the Google Mobile Ads start-up singleton (MobileAds.initialize): reports a ready
// status to the listener on the main looper.
package c.f.b.b.i.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.f.b.b.a.y.b_2;
import c.f.b.b.a.y.c_2;

public class st {
    private static final st INSTANCE = new st();

    public static st c() {
        return INSTANCE;
    }

    public void a(Context context, String appId, final c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.a(new b_2(true));
            }
        });
    }
}
