// Stand-in for the Google Mobile Ads AdRequest: a request made from its builder; each one gets
// its own number, which the query-info stand-in puts into its signal.
package com.google.android.gms.ads;

public class AdRequest {
    private static int count;
    public final int number;

    public AdRequest(Builder builder) {
        synchronized (AdRequest.class) {
            number = ++count;
        }
    }

    /** Stand-in for AdRequest.Builder. */
    public static class Builder {
        public Builder() {
        }
    }
}
