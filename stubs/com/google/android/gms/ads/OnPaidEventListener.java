// Stand-in for AdMob (Google Mobile Ads SDK): OnPaidEventListener.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
