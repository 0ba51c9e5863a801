// Stand-in for AdMob (Google Mobile Ads SDK): AdValue, the paid-event value (never reported: no ad loads here).
package com.google.android.gms.ads;

public final class AdValue {
    private AdValue() {}
}
