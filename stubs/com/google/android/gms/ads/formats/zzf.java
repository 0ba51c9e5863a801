// Stand-in for AdMob (Google Mobile Ads SDK) internal: the custom-template loaded listener.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbgx;

public interface zzf {
    void zzc(zzbgx ad);
}
