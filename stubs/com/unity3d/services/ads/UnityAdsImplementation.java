// Stand-in for Unity Ads' UnityAdsImplementation (a = getToken). The ad SDK is not rebuilt and never initialized
// here, so, as with an uninitialized SDK, the token is null.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {}

    public static void a(IUnityAdsTokenListener listener) {
        // Always passes null, unlike an initialized Unity Ads.
        if (listener != null) listener.onUnityAdsTokenReady(null);
    }
}
