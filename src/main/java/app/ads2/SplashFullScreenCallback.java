package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import app.tracking.AdClickTracker;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SplashFullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final com.facebook.appevents.g_2 logger;
    public final AdLoader splashController;

    public SplashFullScreenCallback(AdLoader adLoader, Activity activity, com.facebook.appevents.g_2 logger) {
        this.splashController = adLoader;
        this.activity = activity;
        this.logger = logger;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        super.onAdClicked();
        AdLoader adLoader = this.splashController;
        adLoader.getClass();
        AdClickTracker.logClick(adLoader.context, adLoader.splashAd.getAdUnitId());
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        Log.e("Admob", "DismissedFullScreenContent Splash");
        if (AdSession.getInstance().initialized) {
            AdSession.getInstance().fullScreenDismissed = true;
        }
        AdLoader adLoader = this.splashController;
        adLoader.getClass();
        Dialog dialog = adLoader.dialog;
        if (dialog != null && dialog.isShowing()) {
            adLoader.dialog.dismiss();
        }
        adLoader.splashAd = null;
        adLoader.adShown = true;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdLoader adLoader = this.splashController;
        adLoader.splashAd = null;
        adLoader.adShown = false;
        Log.e("Admob", "onAdFailedToShowFullScreenContent Splash");
        Dialog dialog = adLoader.dialog;
        if (dialog != null && dialog.isShowing()) {
            adLoader.dialog.dismiss();
        }
        if (this.logger != null) {
            adLoader.getClass();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        AdLoader adLoader = this.splashController;
        adLoader.adShown = true;
        Log.e("Admob", "onAdShowedFullScreenContent ");
        adLoader.getClass();
    }
}
