// Stand-in for the Google Mobile Ads start-up singleton (MobileAds.initialize): marks the SDK as
// initialised once and reports its status to the listener on the main looper.
package c.f.b.b.i.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.f.b.b.a.y.b_2;
import c.f.b.b.a.y.c_2;

public class st {
    private static final st INSTANCE = new st();
    private b_2 status;

    public static st c() {
        return INSTANCE;
    }

    public void a(Context context, String appId, final c_2 listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        final b_2 result;
        synchronized (this) {
            if (status == null) {
                status = new b_2(true);
            }
            result = status;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    listener.a(result);
                }
            });
        }
    }
}
