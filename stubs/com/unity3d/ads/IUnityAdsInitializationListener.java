// Stand-in for Unity Ads: IUnityAdsInitializationListener, told when the SDK finished initialising.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    /**
     * Lacks onInitializationFailed, unlike Unity Ads.
     */
    void onInitializationComplete();
}
