// Stand-in for AdMob (Google Mobile Ads SDK) internal: the unified native ad loaded listener.
package com.google.android.gms.ads.formats;

public interface zzi {
    void zza(UnifiedNativeAd unifiedNativeAd);
}
