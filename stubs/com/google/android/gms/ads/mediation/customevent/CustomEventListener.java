// Stand-in for AdMob (Google Mobile Ads SDK): CustomEventListener, a custom event's ad events.
package com.google.android.gms.ads.mediation.customevent;

import com.google.android.gms.ads.AdError;

public interface CustomEventListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(AdError error);

    void onAdOpened();
}
