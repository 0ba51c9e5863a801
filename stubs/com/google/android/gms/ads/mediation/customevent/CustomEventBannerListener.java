// Stand-in for AdMob (Google Mobile Ads SDK): CustomEventBannerListener, a custom-event banner's events.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener extends CustomEventListener {
    void onAdLoaded(View view);
}
