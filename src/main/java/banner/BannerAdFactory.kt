/*
 * Turns an integer banner type into an AdSizeMode through BannerType and passes the other settings
 * unchanged to a new BannerAd. Nothing is loaded or attached here.
 */
package banner

import android.app.Activity
import android.view.ViewGroup
import app.ads.BannerAd
import bannertype.BannerType

/** Builds the banner view for a slot; the caller attaches it, then calls load(). */
object BannerAdFactory {
    @JvmStatic
    fun create(
        activity: Activity,
        adUnitId: String,
        bannerType: Int,
        refreshRateSec: Int,
        cbFetchIntervalSec: Int,
        placeholder: ViewGroup,
    ): BannerAd = BannerAd(activity, adUnitId, BannerType.toSizeMode(bannerType), refreshRateSec, cbFetchIntervalSec, placeholder)
}
