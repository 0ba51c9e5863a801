package app.ads2;

import android.app.Activity;

import app.adcallback.FullScreenListener;
import app.adevents.AdEventCallback;
import app.dialog.LoadingDialog;
import app.exitdialog.PaidEventListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final com.facebook.appevents.g_2 logger;
    public final AdLoader splashController;
    public final LoadingDialog loadingDialog;

    public InterstitialLoadCallback(AdLoader adLoader, LoadingDialog loadingDialog, AdEventCallback callback, Activity activity) {
        this.splashController = adLoader;
        this.loadingDialog = loadingDialog;
        this.logger = callback;
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        this.loadingDialog.dismiss();
        this.logger.m();
        if (AdSession.getInstance().initialized) {
            AdSession.getInstance().disableResumeFor(this.activity.getClass());
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        interstitialAd.setOnPaidEventListener(new PaidEventListener(this, interstitialAd, this.logger, 4));
        interstitialAd.setFullScreenContentCallback(new FullScreenListener(this, 4));
        interstitialAd.show(this.activity);
        if (AdSession.getInstance().initialized) {
            AdSession.getInstance().interstitialShowing = true;
        }
    }
}
