// Stand-in for AdMob (Google Mobile Ads SDK): MediationInterstitialListener, what a legacy interstitial adapter reports.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationInterstitialListener {
    void onAdLoaded(Object adapter);

    void onAdFailedToLoad(Object adapter, AdError error);

    void onAdOpened(Object adapter);

    void onAdClosed(Object adapter);

    void onAdClicked(Object adapter);

    void onAdLeftApplication(Object adapter);
}
