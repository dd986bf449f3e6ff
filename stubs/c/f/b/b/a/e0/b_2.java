// Stand-in for the Google Mobile Ads QueryInfo: the signal is a Base64 of
// "format=<FORMAT>;request=<request number>"; reported synchronously, before generate returns.
package c.f.b.b.a.e0;

import android.content.Context;
import android.util.Base64;

import c.f.b.b.a.f_2;

import java.nio.charset.Charset;

public class b_2 {
    public final Signal a;

    public b_2(Signal signal) {
        a = signal;
    }

    public static void a(Context context, c.f.b.b.a.b_2 format, f_2 request, c_2 callback) {
        if (context == null) {
            callback.a("Context is null.");
            return;
        }
        String text = "format=" + format + ";request=" + (request == null ? "none" : String.valueOf(request.a));
        callback.a(new b_2(new Signal(Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP))));
    }

    /** Holds the query string; read as info.a.a. */
    public static final class Signal {
        public final String a;

        public Signal(String query) {
            a = query;
        }
    }
}
