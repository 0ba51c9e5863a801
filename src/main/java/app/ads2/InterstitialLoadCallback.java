/*
 * Handles the result of an interstitial load by showing the ad at once or by giving up cleanly. On
 * failure it dismisses the loading dialog, runs the done action, and calls AppOpenManager's
 * enableResumeFor with the activity's class. On success it attaches a paid-event listener and a
 * full-screen callback, shows the ad on the stored activity, and sets AppOpenManager's
 * interstitialShowing flag. Each AppOpenManager access is skipped until that manager reports
 * initialized.
 */
package app.ads2;

import android.app.Activity;

import admanager.AdManager;
import ads.AppOpenManager;
import app.adcallback.FullScreenListener;
import dialog.LoadingDialog;
import app.exitdialog.PaidEventListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import runner.ActionRunner;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final ActionRunner onDone;
    public final AdManager adManager;
    public final LoadingDialog loadingDialog;

    public InterstitialLoadCallback(AdManager adLoader, LoadingDialog loadingDialog, ActionRunner callback, Activity activity) {
        this.adManager = adLoader;
        this.loadingDialog = loadingDialog;
        this.onDone = callback;
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The dialog is closed before onDone runs, so the caller continues with no loading dialog
        // on screen.
        this.loadingDialog.dismiss();
        this.onDone.run();
        if (AppOpenManager.getInstance().initialized) {
            AppOpenManager.getInstance().enableResumeFor(this.activity.getClass());
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        // Both listeners are attached before show() so that no event from this showing is missed.
        // onDone goes to the paid-event listener instead of running here.
        interstitialAd.setOnPaidEventListener(new PaidEventListener(this, interstitialAd, this.onDone, 4));
        interstitialAd.setFullScreenContentCallback(new FullScreenListener(this, 4));
        interstitialAd.show(this.activity);
        if (AppOpenManager.getInstance().initialized) {
            AppOpenManager.getInstance().interstitialShowing = true;
        }
    }
}
