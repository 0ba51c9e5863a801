/*
 * Binds a native ad into a non-null container using a layout resource fixed by the caller, with
 * none of the styling or margin handling that the other binders apply.
 */
package app.ads3

import admanager.AdManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import mg.AdCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

internal class NativeAdLayoutBinder(
    @JvmField val context: Context,
    @JvmField val layoutRes: Int,
    container: FrameLayout,
) : AdCallback() {
    @JvmField
    val container: ViewGroup = container

    override fun k(ad: NativeAd) {
        val adView = LayoutInflater.from(context).inflate(layoutRes, null) as NativeAdView
        container.removeAllViews()
        container.addView(adView)
        AdManager.getInstance().populateNativeAd(ad, adView)
    }

    /**
     * Empties the container, so no stale view stays.
     */
    override fun i() {
        container.removeAllViews()
    }
}
