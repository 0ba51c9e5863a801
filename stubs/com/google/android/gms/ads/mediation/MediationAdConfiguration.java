// Stand-in for AdMob (Google Mobile Ads SDK): MediationAdConfiguration, what a mediation adapter is handed.
package com.google.android.gms.ads.mediation;

public class MediationAdConfiguration {
    private final String watermark;

    public MediationAdConfiguration(String watermark) {
        this.watermark = watermark;
    }

    public String getWatermark() {
        return watermark;
    }
}
