// Stand-in for an AppLovin SDK internal (obfuscated in its AAR): b takes the ad-view controller it is handed;
// the SDK's ad engine is not rebuilt, so nothing further happens.
package com.applovin.impl;

public final class ur {
    private ur() {}

    public static void b(com.applovin.impl.adview.b_2 controller) {}
}
