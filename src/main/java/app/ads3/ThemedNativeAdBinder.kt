/*
 * Load callback used by AdsHelper.loadNativeHome that mirrors its cached-ad branch: the layout
 * depends on whether native ads are enabled, the call-to-action gets an orange outline, a dimen_20
 * top margin is set and the ad is bound through AdManager.
 */
package app.ads3

import admanager.AdManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.getDimension
import app.ui.setOrangeOutlinedBackground
import mg.AdCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalvivik.wheel.random.decider.spin.thewheel.R

internal class ThemedNativeAdBinder(
    @JvmField val context: Context,
    container: FrameLayout?,
) : AdCallback() {
    @JvmField
    val container: ViewGroup? = container
    /**
     * Fixed true, so k always sets the top margin; unlike NativeAdMediaBinder, this is not a
     * constructor parameter.
     */
    @JvmField
    val applyTopMargin = true

    override fun k(ad: NativeAd) {
        val nativeView =
            if (AdManager.getInstance().isNativeEnabled()) {
                LayoutInflater.from(context)
                    .inflate(R.layout.ads_native_small_media_full, null) as NativeAdView
            } else {
                LayoutInflater.from(context)
                    .inflate(R.layout.ads_native_small_media, null) as NativeAdView
            }
        container?.removeAllViews()
        nativeView.findViewById<View>(R.id.ad_call_to_action)!!
            .setOrangeOutlinedBackground(getDimension(R.dimen.dimen_16))
        if (applyTopMargin) {
            // The nullable cast means a null container gives null params, so the margin step is
            // skipped.
            val lp = container?.layoutParams as ViewGroup.MarginLayoutParams?
            lp?.topMargin = getDimension(R.dimen.dimen_20).toInt()
            container?.layoutParams = lp
        }
        container?.addView(nativeView)
        AdManager.getInstance().populateNativeAd(ad, nativeView)
    }

    /**
     * Clears whatever the container holds, including the shimmer placeholder.
     */
    override fun i() = container?.removeAllViews().let { }
}
