/*
 * Gives each loaded native ad to the callback's k(). It then attaches a PaidEventListener that is
 * built from the stored context, ad unit id and callback, with kind 5.
 */
package app.ads2;

import android.content.Context;

import app.exitdialog.PaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final mg.AdCallback listener;
    public final Context mContext;
    public final String adUnitId;

    public NativeAdLoadListener(Context context, mg.AdCallback listener, String adUnitId) {
        this.listener = listener;
        this.mContext = context;
        this.adUnitId = adUnitId;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.listener.k(nativeAd);
        // The listener is set only after k() already holds the ad.
        nativeAd.setOnPaidEventListener(new PaidEventListener(this.mContext, this.adUnitId, this.listener, 5));
    }
}
