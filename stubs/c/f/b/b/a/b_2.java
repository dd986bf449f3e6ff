// Stand-in for the Google Mobile Ads AdFormat: the ad formats a signal can be asked for.
package c.f.b.b.a;

public enum b_2 {
    INTERSTITIAL, REWARDED
}
