/*
 * Cleanup for an interstitial leaving the screen; dismissal and failure to show take the same
 * path. It reads the loading dialog, the activity and the pending action from the
 * InterstitialLoadCallback owner. It updates the shared AdManager and AppOpenManager singletons.
 */
package app.adcallback;

import java.util.Calendar;

import admanager.AdManager;
import ads.AppOpenManager;
import app.ads2.InterstitialLoadCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen events of an interstitial shown by AdsHelper.showInterstitial (kind 4, owner = its
 * InterstitialLoadCallback): when the ad is gone (dismissed or failed to show) the loading dialog closes, the
 * show time is stamped, the app-open ad may show again on that screen, and the waiting action runs.
 */
public final class FullScreenListener extends FullScreenContentCallback {
    public final Object owner;
    public final int kind;

    public FullScreenListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        adGone();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        adGone();
    }

    private void adGone() {
        InterstitialLoadCallback callback = (InterstitialLoadCallback) owner;
        callback.loadingDialog.dismiss();
        // Wall-clock millis of this close become AdManager's lastShowTime.
        AdManager.getInstance().lastShowTime = Calendar.getInstance().getTimeInMillis();
        AppOpenManager appOpenManager = AppOpenManager.getInstance();
        // Only when the app-open manager is in use: clearing the flag and the activity's disabled
        // entry lets app-open ads show over this screen again.
        if (appOpenManager.initialized) {
            appOpenManager.interstitialShowing = false;
            appOpenManager.enableResumeFor(callback.activity.getClass());
        }
        // Runs last, after the shared state is reset, so whatever it starts sees the interstitial
        // as gone.
        callback.onDone.run();
    }
}
