// Stand-in for the Unity Ads SCAR SignalsHandler: receives the collected signals or the failure.
package com.unity3d.services.ads.gmascar.handlers;

public interface SignalsHandler {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
