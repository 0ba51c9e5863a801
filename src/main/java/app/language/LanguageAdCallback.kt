package app.language

import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague.LanguageActivity
import ads.AdManager

class LanguageAdCallback(private val activity: LanguageActivity, private val mode: Int) : com.facebook.appevents.i() {
    override fun k(nativeAd: NativeAd) = when (mode) {
    0 -> {
        // The layout follows showTopButton, the same flag LanguageConfirmClick checks before
        // opening the intro.
        val adView = if (AdManager.instance.showTopButton) {
            LayoutInflater.from(activity).inflate(R.layout.layout_native_admod_button_top, null) as NativeAdView
        } else {
            LayoutInflater.from(activity).inflate(R.layout.ads_native_btn_bot, null) as NativeAdView
        }
        // Clearing first keeps at most one ad view in the container when another ad arrives.
        activity.binding.adContainer.removeAllViews()
        activity.binding.adContainer.addView(adView)
        // The view is attached before being filled, so it is already in the hierarchy when
        // populated.
        AdManager.instance.populateNativeAd(nativeAd, adView)
    }
    else -> {
        val adView = if (AdManager.instance.showTopButton) {
            LayoutInflater.from(activity).inflate(R.layout.layout_native_admod_button_top, null) as NativeAdView
        } else {
            LayoutInflater.from(activity).inflate(R.layout.ads_native_btn_bot, null) as NativeAdView
        }
        activity.binding.adContainer.removeAllViews()
        activity.binding.adContainer.addView(adView)
        AdManager.instance.populateNativeAd(nativeAd, adView)
    }
}

    override fun i() = when (mode) {
    0 -> {
        // Leaves the container empty rather than showing an earlier ad.
        activity.binding.adContainer.removeAllViews()
    }
    else -> {
        activity.binding.adContainer.removeAllViews()
    }
}
}
