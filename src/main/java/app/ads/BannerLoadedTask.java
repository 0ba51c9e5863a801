/*
 * Runs after the size listener reports the banner sized. The listener is set before loadAd, so
 * even a fast result reaches onLoadEnded.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;

/** Runs once the banner is laid out and sized: asks for the ad, with the banner's listener (kind 0). */
public final class BannerLoadedTask implements Runnable {
    public final BannerAd banner;

    public BannerLoadedTask(BannerAd banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        banner.adView.setAdListener(new AdListenerAdapter(0, banner, (Runnable) banner::onLoadEnded));
        banner.adView.loadAd(new AdRequest.Builder().build());
    }
}
