// Stand-in for AdMob (Google Mobile Ads SDK): LoadAdError, the error every load of these stand-ins ends in.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

}
