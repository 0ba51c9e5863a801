/*
 * A FrameLayout that creates and holds its own AdView with the given unit id. load() registers a
 * global-layout listener that waits for the AdView to be sized, then runs BannerLoadedTask. That
 * task requests the ad with a listener that calls onLoadEnded. adWidth converts the banner's width
 * to dp.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import enums.AdSizeMode;

/**
 * A banner slot's view: holds the AdView; load() sizes it once laid out (BannerSizeListener), then asks for the
 * ad (BannerLoadedTask). When the load ends the placeholder goes; with no ad the banner hides too.
 */
public final class BannerAd extends FrameLayout {
    public final Activity activity;
    public final AdView adView;
    public final AdSizeMode sizeConfig;
    public final ViewGroup placeholder;
    public final int refreshRateSec;
    public final int cbFetchIntervalSec;
    public boolean sized;

    public BannerAd(Activity activity, String adUnitId, AdSizeMode sizeConfig, int refreshRateSec,
            int cbFetchIntervalSec, ViewGroup placeholder) {
        super(activity);
        this.activity = activity;
        this.sizeConfig = sizeConfig;
        this.refreshRateSec = refreshRateSec;
        this.cbFetchIntervalSec = cbFetchIntervalSec;
        this.placeholder = placeholder;
        adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        // The AdView fills the width, and its height follows the ad.
        addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void load() {
        // Reset on every load, so notifyReady does nothing until the size listener marks the
        // banner sized again.
        sized = false;
        adView.getViewTreeObserver().addOnGlobalLayoutListener(new BannerSizeListener(this, new BannerLoadedTask(this)));
        adView.requestLayout();
    }

    /** Runs onReady once the AdView has its size. */
    public void notifyReady(Runnable onReady) {
        // If the banner is not sized yet, onReady is dropped, not queued.
        if (sized) {
            onReady.run();
        }
    }

    /** The load has ended: the placeholder goes; an AdView left empty (no fill) hides the banner too. */
    void onLoadEnded() {
        placeholder.setVisibility(View.GONE);
        // An AdView that still has no child view is taken as an empty load.
        if (adView.getChildCount() == 0) {
            setVisibility(View.GONE);
        }
    }

    /** The banner's width in dp: the view's own once laid out, else the screen's. */
    public static int adWidth(BannerAd banner) {
        float density = banner.getResources().getDisplayMetrics().density;
        // For example, 1080 px at density 2.75 gives 392 dp, since the cast drops the fraction.
        // Before layout the width is 0, so the screen width is used instead.
        int widthPx = banner.getWidth() > 0 ? banner.getWidth() : banner.getResources().getDisplayMetrics().widthPixels;
        return (int) (widthPx / density);
    }
}
