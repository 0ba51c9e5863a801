// Stand-in for AdMob (Google Mobile Ads SDK): MediationAppOpenAdCallback, what an adapter reports of an app-open ad.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdClicked();

    void reportAdImpression();
}
