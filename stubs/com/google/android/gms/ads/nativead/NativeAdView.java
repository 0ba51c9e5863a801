// Stand-in for AdMob (Google Mobile Ads SDK): NativeAdView, a plain FrameLayout so layouts can hold it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private NativeAd nativeAd;

    /** Registers the ad this view shows (no SDK tracks it here). */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
