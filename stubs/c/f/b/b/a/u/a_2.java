// Stand-in for the Google Mobile Ads AppOpenAd: loading a blank ad unit id fails, any other
// loads an ad; showing it reports "shown" then "dismissed". All reports come later on the main looper.
package c.f.b.b.a.u;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.f.b.b.a.f_2;
import c.f.b.b.a.k;
import c.f.b.b.a.l;

public class a_2 {
    public final String adUnitId;
    public k callback;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, final String adUnitId, f_2 request, int orientation, final a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (adUnitId == null || adUnitId.trim().isEmpty()) {
                    loadCallback.a(new l(1, "Invalid request: the ad unit id is blank."));
                } else {
                    loadCallback.a(new a_2(adUnitId));
                }
            }
        });
    }

    public void a(k callback) {
        this.callback = callback;
    }

    /** Shows the ad; the callback is read when the report runs, so it may be set after this call. */
    public void a(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                k cb = callback;
                if (cb != null) {
                    cb.c();
                    cb.a();
                }
            }
        });
    }

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback: a(Object) loaded, a(l) failed. */
    public abstract static class a_3 {
        public void a(Object ad) {
        }

        public void a(l error) {
        }
    }
}
