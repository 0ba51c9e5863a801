// Stand-in for AdMob (Google Mobile Ads SDK): MediationNativeListener, a mediation adapter's native events.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.zzbgx;

/**
 * Methods take AbstractAdViewAdapter, where AdMob's interface takes MediationNativeAdapter.
 */
public interface MediationNativeListener {
    void onAdLoaded(AbstractAdViewAdapter adapter, UnifiedNativeAdMapper mapper);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, AdError error);

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdClicked(AbstractAdViewAdapter adapter);

    void onAdImpression(AbstractAdViewAdapter adapter);

    void zzd(AbstractAdViewAdapter adapter, zzbgx ad);

    void zze(AbstractAdViewAdapter adapter, zzbgx ad, String assetName);
}
