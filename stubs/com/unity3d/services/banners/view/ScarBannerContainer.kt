// Stand-in for Unity Ads' SCAR banner container: a(container) runs its pending step.
package com.unity3d.services.banners.view

class ScarBannerContainer(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun a(target: ScarBannerContainer) {
            target.step?.run()
        }
    }
}
