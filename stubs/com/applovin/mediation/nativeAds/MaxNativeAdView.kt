// Stand-in for AppLovin MAX's native ad view: c(view) runs its pending step.
package com.applovin.mediation.nativeAds

class MaxNativeAdView(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun c(target: MaxNativeAdView) {
            target.step?.run()
        }
    }
}
