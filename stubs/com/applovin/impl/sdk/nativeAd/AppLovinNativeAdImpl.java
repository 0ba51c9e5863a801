// Stand-in for the AppLovin SDK's AppLovinNativeAdImpl: x maps an internal value; with the SDK's ad engine not
// rebuilt, the value is passed through unchanged.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.ql_2;

public final class AppLovinNativeAdImpl {
    private AppLovinNativeAdImpl() {}

    public static Object x(ql_2 value) {
        return value;
    }
}
