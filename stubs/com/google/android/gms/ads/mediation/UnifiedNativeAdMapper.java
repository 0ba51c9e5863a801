// Stand-in for AdMob (Google Mobile Ads SDK): UnifiedNativeAdMapper, a native ad's assets for mediation.
package com.google.android.gms.ads.mediation;

import java.util.List;

/**
 * Setters only store values that nothing reads back, while the SDK class also has getters, such as
 * getHeadline, that return them.
 */
public class UnifiedNativeAdMapper {
    private String headline;
    private List<?> images;
    private String body;
    private Object icon;
    private String callToAction;
    private String advertiser;
    private Double starRating;
    private String store;
    private String price;
    private Object videoController;
    private Object extras;
    private boolean overrideImpressionRecording;
    private boolean overrideClickHandling;

    public void setHeadline(String value) {
        headline = value;
    }

    public void setImages(List<?> value) {
        images = value;
    }

    public void setBody(String value) {
        body = value;
    }

    public void setIcon(Object value) {
        icon = value;
    }

    public void setCallToAction(String value) {
        callToAction = value;
    }

    public void setAdvertiser(String value) {
        advertiser = value;
    }

    public void setStarRating(Double value) {
        starRating = value;
    }

    public void setStore(String value) {
        store = value;
    }

    public void setPrice(String value) {
        price = value;
    }

    public void zzd(Object value) {
        videoController = value;
    }

    public void zze(Object value) {
        extras = value;
    }

    public void setOverrideImpressionRecording(boolean value) {
        overrideImpressionRecording = value;
    }

    public void setOverrideClickHandling(boolean value) {
        overrideClickHandling = value;
    }
}
