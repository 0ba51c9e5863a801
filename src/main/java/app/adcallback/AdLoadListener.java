/*
 * Splash interstitial load callback tied to the TaskRunnable that started the load. That task's
 * owner is the AdManager, its value is the activity, and its extra is the action to run next. On
 * success the ad is stored in AdManager.splashAd and shown at once. On failure splashAd is cleared
 * and the action runs directly.
 */
package app.adcallback;

import android.app.Activity;

import admanager.AdManager;
import app.ads2.TaskRunnable;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The splash interstitial's load callback (kind 1, owner = the TaskRunnable of kind 0 that asked for it): a loaded
 * ad is kept and shown; with none, the splash goes on with the task's waiting action.
 */
public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final Runnable owner;
    public final int kind;

    public AdLoadListener(Runnable owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        TaskRunnable task = (TaskRunnable) owner;
        AdManager adManager = (AdManager) task.owner;
        adManager.splashAd = interstitialAd;
        // The pending action is passed into showAd rather than run here, so it goes wherever
        // showAd sends it.
        adManager.showAd((Activity) task.value, next(task));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing splashAd after a failed load keeps isAdAvailable false.
        TaskRunnable task = (TaskRunnable) owner;
        ((AdManager) task.owner).splashAd = null;
        Function0<Unit> next = next(task);
        // A task with no extra has nothing waiting, so the failure path simply ends here.
        if (next != null) {
            next.invoke();
        }
    }

    @SuppressWarnings("unchecked")
    private static Function0<Unit> next(TaskRunnable task) {
        return (Function0<Unit>) task.extra;
    }
}
