// Stand-in for AdMob (Google Mobile Ads SDK) internal: the custom-template click listener.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbgx;

public interface zzg {
    void zzb(zzbgx ad, String assetName);
}
