/*
 * Load callback used by AdsHelper.loadNative. In k it picks a layout, outlines the call-to-action,
 * optionally sets a top margin and binds the ad through AdManager. It repeats what loadNative does
 * for a cached ad, so both paths look alike.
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

internal class NativeAdMediaBinder(
    @JvmField val layoutOverride: Int?,
    @JvmField val context: Context,
    container: FrameLayout?,
    @JvmField val applyTopMargin: Boolean,
) : AdCallback() {
    @JvmField
    val container: ViewGroup? = container

    override fun k(ad: NativeAd) {
        // layoutOverride wins; when it is null, the full-media layout is used if native ads are
        // enabled at bind time, else the small one.
        val layoutRes =
            layoutOverride
                ?: if (AdManager.getInstance().isNativeEnabled()) {
                    R.layout.ads_native_small_media_full
                } else {
                    R.layout.ads_native_small_media
                }
        val adView = LayoutInflater.from(context).inflate(layoutRes, null) as NativeAdView
        container?.removeAllViews()
        adView.findViewById<View>(R.id.ad_call_to_action)!!
            .setOrangeOutlinedBackground(getDimension(R.dimen.dimen_16))
        if (applyTopMargin) {
            val lp = container?.layoutParams as ViewGroup.MarginLayoutParams?
            lp?.topMargin = getDimension(R.dimen.dimen_20).toInt()
            container?.layoutParams = lp
        }
        container?.addView(adView)
        AdManager.getInstance().populateNativeAd(ad, adView)
    }

    /**
     * The let { } turns the Unit? from the safe call into Unit, so a null container is a no-op.
     */
    override fun i() = container?.removeAllViews().let { }
}
