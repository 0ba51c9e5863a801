/*
 * Receives the Google Mobile Ads paid-event report for one ad and passes its value to
 * RevenueLogger with the ad's unit id. The kind fixed at construction decides how owner and value
 * are read.
 */
package app.exitdialog;

import android.content.Context;

import app.ads2.InterstitialLoadCallback;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import revenue.RevenueLogger;

/**
 * Logs the revenue an ad reports: kind 4 an interstitial (InterstitialLoadCallback, InterstitialAd, its action),
 * kind 5 a native ad (Context, ad unit id, its callback).
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final Object owner;
    public final Object value;
    public final Object data;
    public final int kind;

    public PaidEventListener(Object owner, Object value, Object data, int kind) {
        this.owner = owner;
        this.value = value;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // Kind 4 needs owner to be an InterstitialLoadCallback and value an InterstitialAd, and
        // logs with 2. Every other kind needs a Context and a String unit id, and logs with 3. Any
        // other types throw ClassCastException.
        if (kind == 4) {
            InterstitialLoadCallback callback = (InterstitialLoadCallback) owner;
            RevenueLogger.logPaidEvent(callback.activity, adValue, ((InterstitialAd) value).getAdUnitId(), 2);
        } else {
            RevenueLogger.logPaidEvent((Context) owner, adValue, (String) value, 3);
        }
    }
}
