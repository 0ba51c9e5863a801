/*
 * Relays banner ad events from the Mobile Ads SDK to this app. Clicks are logged through
 * AdClickTracker with the stored context and ad unit id. Load failures are logged and then
 * reported through the callback's i(), and impressions through its j(). The AdManager is kept but
 * is not otherwise used by these handlers.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import admanager.AdManager;
import app.tracking.AdClickTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final mg.AdCallback listener;
    public final String adUnitId;
    public final AdManager adManager;
    public final Context mContext;

    public BannerAdListener(AdManager adLoader, mg.AdCallback listener, Context context, String adUnitId) {
        this.adManager = adLoader;
        this.listener = listener;
        this.mContext = context;
        this.adUnitId = adUnitId;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        super.onAdClicked();
        AdManager adLoader = this.adManager;
        Context context = this.mContext;
        // getClass() has no effect here except throwing NullPointerException when no manager was
        // supplied.
        adLoader.getClass();
        AdClickTracker.logClick(context, this.adUnitId);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // There is no retry: the failure message goes to the log and the callback is told through
        // i().
        Log.e("Admob", "NativeAd onAdFailedToLoad: " + loadAdError.getMessage());
        this.listener.i();
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        super.onAdImpression();
        this.listener.j();
    }
}
