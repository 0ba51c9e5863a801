// Stand-in for AdMob (Google Mobile Ads SDK): the adapter's native ad mapper.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public final class a_2 extends UnifiedNativeAdMapper {
}
