// Stand-in for AdMob's Meta (Audience Network) mediation adapter native ad: the AdMob callback it reports to.
package mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class NativeAdHolder {
    public MediationNativeAdCallback adCallback;

    public NativeAdHolder(MediationNativeAdCallback adCallback) {
        this.adCallback = adCallback;
    }
}
