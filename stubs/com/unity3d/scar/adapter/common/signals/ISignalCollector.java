// Stand-in for the Unity Ads SCAR signal collector interface.
package com.unity3d.scar.adapter.common.signals;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

public interface ISignalCollector {
    void getSCARSignals(Context context, String[] interstitialPlacementIds, String[] rewardedPlacementIds, SignalsHandler handler);
}
