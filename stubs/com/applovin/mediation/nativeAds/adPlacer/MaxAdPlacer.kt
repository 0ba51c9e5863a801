// Stand-in for AppLovin MAX's ad placer: c(placer) runs its pending step.
package com.applovin.mediation.nativeAds.adPlacer

class MaxAdPlacer(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun c(target: MaxAdPlacer) {
            target.step?.run()
        }
    }
}
