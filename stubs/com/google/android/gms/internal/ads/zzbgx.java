// Stand-in for AdMob (Google Mobile Ads SDK) internal: a custom-template native ad.
package com.google.android.gms.internal.ads;

public class zzbgx {
}
