// Stand-in for Unity Ads' load operation: a(state) runs its timeout step.
package com.unity3d.services.ads.operation.load

class LoadOperationState(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun a(target: LoadOperationState) {
            target.step?.run()
        }
    }
}
