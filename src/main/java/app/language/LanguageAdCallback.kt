/*
 * Shows a native ad in the language screen's ad container. When k receives an ad, it inflates one
 * of two ad layouts, swaps it into flLanguageAdmod and hands it to AdManager to fill. i empties
 * the same container. Both methods do the same thing for every mode value.
 */
package app.language

import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague.LanguageActivity
import admanager.AdManager

class LanguageAdCallback(private val activity: LanguageActivity, private val mode: Int) : mg.AdCallback() {
    override fun k(nativeAd: NativeAd?) = when (mode) {
    0 -> {
        // The layout is chosen by AdManager's showTopButton flag. It is inflated with no parent,
        // so it gets its layout params only when it is added to the container.
        val adView = if (AdManager.getInstance().showTopButton) {
            LayoutInflater.from(activity).inflate(R.layout.layout_native_admod_button_top, null) as NativeAdView
        } else {
            LayoutInflater.from(activity).inflate(R.layout.ads_native_btn_bot, null) as NativeAdView
        }
        // Clearing first leaves at most one ad view in the container, even if k runs again.
        activity.binding.flLanguageAdmod.removeAllViews()
        activity.binding.flLanguageAdmod.addView(adView)
        // The view is filled after it is attached, and nativeAd is passed on without a null check.
        AdManager.getInstance().populateNativeAd(nativeAd, adView)
    }
    else -> {
        val adView = if (AdManager.getInstance().showTopButton) {
            LayoutInflater.from(activity).inflate(R.layout.layout_native_admod_button_top, null) as NativeAdView
        } else {
            LayoutInflater.from(activity).inflate(R.layout.ads_native_btn_bot, null) as NativeAdView
        }
        activity.binding.flLanguageAdmod.removeAllViews()
        activity.binding.flLanguageAdmod.addView(adView)
        AdManager.getInstance().populateNativeAd(nativeAd, adView)
    }
}

    override fun i() = when (mode) {
    0 -> {
        activity.binding.flLanguageAdmod.removeAllViews()
    }
    else -> {
        activity.binding.flLanguageAdmod.removeAllViews()
    }
}
}
