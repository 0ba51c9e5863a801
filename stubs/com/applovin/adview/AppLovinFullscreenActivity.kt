// Stand-in for AppLovin's fullscreen ad activity: a(activity) runs its pending step (no ad is shown here).
package com.applovin.adview

class AppLovinFullscreenActivity(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun a(target: AppLovinFullscreenActivity) {
            target.step?.run()
        }
    }
}
