// Stand-in for Unity Ads' IUnityAdsTokenListener (the bidding token callback).
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
