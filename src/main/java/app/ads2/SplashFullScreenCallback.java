/*
 * Reacts to full-screen events of the AdManager's splash ad by updating state it shares with that
 * manager: splashAd, adShown and dialog. A click is logged with the manager's context and the
 * splash ad's unit id. A dismissal marks AppOpenManager as dismissed, closes the dialog, drops the
 * ad, sets adShown and calls onDone. A failure to show also drops the ad and closes the dialog,
 * but leaves adShown false before it calls onDone.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import admanager.AdManager;
import ads.AppOpenManager;
import app.tracking.AdClickTracker;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashFullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final AdManager adManager;

    public SplashFullScreenCallback(AdManager adLoader, Activity activity, Function0<Unit> onDone) {
        this.adManager = adLoader;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        super.onAdClicked();
        AdManager adLoader = this.adManager;
        adLoader.getClass();
        // splashAd is still set here because only the dismiss and failure handlers clear it.
        AdClickTracker.logClick(adLoader.context, adLoader.splashAd.getAdUnitId());
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        Log.e("Admob", "DismissedFullScreenContent Splash");
        // The flag is written only after AppOpenManager reports that it is initialized.
        if (AppOpenManager.getInstance().initialized) {
            AppOpenManager.getInstance().fullScreenDismissed = true;
        }
        AdManager adLoader = this.adManager;
        adLoader.getClass();
        Dialog dialog = adLoader.dialog;
        // The dialog is optional and may already be closed, so it is dismissed only when it exists
        // and is showing.
        if (dialog != null && dialog.isShowing()) {
            adLoader.dialog.dismiss();
        }
        // Clearing splashAd means this ad is not shown again, and adShown records that it was
        // displayed.
        adLoader.splashAd = null;
        adLoader.adShown = true;
        // onDone may be null. Both the dismiss path and the failure path end by calling it, so the
        // caller moves on either way.
        if (this.onDone != null) {
            this.onDone.invoke();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdManager adLoader = this.adManager;
        adLoader.splashAd = null;
        // Unlike a dismissal, a failed show leaves adShown false because nothing was displayed.
        adLoader.adShown = false;
        Log.e("Admob", "onAdFailedToShowFullScreenContent Splash");
        Dialog dialog = adLoader.dialog;
        if (dialog != null && dialog.isShowing()) {
            adLoader.dialog.dismiss();
        }
        if (this.onDone != null) {
            this.onDone.invoke();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        AdManager adLoader = this.adManager;
        // adShown becomes true as soon as the ad appears, before the dismiss handler sets it
        // again.
        adLoader.adShown = true;
        Log.e("Admob", "onAdShowedFullScreenContent ");
        adLoader.getClass();
    }
}
