// Stand-in for AdMob's MediationNativeAdCallback: the video-complete report a mediation adapter makes.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();
}
