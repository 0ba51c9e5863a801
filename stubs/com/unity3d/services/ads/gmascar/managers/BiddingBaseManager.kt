// Stand-in for Unity Ads' SCAR bidding manager: c(manager) runs its pending step.
package com.unity3d.services.ads.gmascar.managers

class BiddingBaseManager(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun c(target: BiddingBaseManager) {
            target.step?.run()
        }
    }
}
