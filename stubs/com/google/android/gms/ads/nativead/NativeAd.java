// Stand-in for AdMob (Google Mobile Ads SDK): NativeAd. None is ever delivered (every load ends in no fill).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;

public abstract class NativeAd {
    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
