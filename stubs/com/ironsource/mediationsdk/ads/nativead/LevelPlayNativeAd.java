// Stand-in for ironSource LevelPlay's LevelPlayNativeAd, with the fields its load step reads (obfuscated in the
// SDK): g = registered once, d = native ad manager, a = placement name, b = placement, c = listener.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.ads.nativead.interfaces.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.z_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class LevelPlayNativeAd {
    public final AtomicBoolean g = new AtomicBoolean(false);
    public z_2.NativeAdManager d;
    public String a;
    public Placement b;
    public LevelPlayNativeAdListener c;

    public LevelPlayNativeAd(String placementName, LevelPlayNativeAdListener listener) {
        this.a = placementName;
        this.c = listener;
    }
}
