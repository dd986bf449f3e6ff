// Stand-in for the Google Mobile Ads AdFormat: the ad formats a signal can be asked for.
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL, REWARDED
}
