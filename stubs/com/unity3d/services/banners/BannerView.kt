// Stand-in for Unity Ads' banner view: a(view) runs its pending step.
package com.unity3d.services.banners

class BannerView(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun a(target: BannerView) {
            target.step?.run()
        }
    }
}
