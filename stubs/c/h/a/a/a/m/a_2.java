// Stand-in for the Unity Ads SCAR signal collector interface.
package c.h.a.a.a.m;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

public interface a_2 {
    void a(Context context, String[] interstitialPlacementIds, String[] rewardedPlacementIds, SignalsHandler handler);
}
