// Stand-in for the Google Mobile Ads QueryInfo: the query is a Base64 of
// "format=<FORMAT>;request=<request number>"; reported synchronously, before generate returns.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import java.nio.charset.Charset;

public class QueryInfo {
    private final String query;

    public QueryInfo(String query) {
        this.query = query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        if (context == null) {
            callback.onFailure("Context is null.");
            return;
        }
        String text = "format=" + format + ";request=" + (request == null ? "none" : String.valueOf(request.number));
        callback.onSuccess(new QueryInfo(Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP)));
    }

    public String getQuery() {
        return query;
    }
}
