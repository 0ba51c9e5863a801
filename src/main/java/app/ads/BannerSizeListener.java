/*
 * Runs after layout: it unregisters itself, picks an AdSize for the banner's size mode through
 * BannerSizeMap, and sizes the AdView and its layout params to match. It then marks the banner
 * sized and hands onReady to notifyReady.
 */
package app.ads;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** Sizes a banner once its AdView has been laid out, then hands onReady to the banner. */
public final class BannerSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BannerAd banner;
    public final Runnable onReady;

    public BannerSizeListener(BannerAd banner, BannerLoadedTask onReady) {
        this.banner = banner;
        this.onReady = onReady;
    }

    @Override
    public final void onGlobalLayout() {
        // Global layout fires on every pass, so removing the listener first makes the sizing run
        // once per registration.
        banner.adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        AdSize size;
        // A mode missing from the table maps to 0 and falls to BANNER. The adaptive mode and both
        // collapsible modes use an anchored adaptive size for the width from adWidth.
        switch (BannerSizeMap.bannerSizeOrder[banner.sizeConfig.ordinal()]) {
            case 1: size = AdSize.BANNER; break;
            case 2: size = AdSize.MEDIUM_RECTANGLE; break;
            case 3:
            case 4:
            case 5:
                size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(banner.activity, BannerAd.adWidth(banner));
                break;
            default: size = AdSize.BANNER; break;
        }

        AdView adView = banner.adView;
        adView.setAdSize(size);
        ViewGroup.LayoutParams lp = adView.getLayoutParams();
        lp.width = size.getWidthInPixels(banner.activity);
        lp.height = size.getHeightInPixels(banner.activity);
        adView.setLayoutParams(lp);

        banner.sized = true;
        banner.notifyReady(onReady);
    }
}
