// Stand-in for Unity Ads' show operation: a(state) runs its timeout step.
package com.unity3d.services.ads.operation.show

class ShowOperationState(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun a(target: ShowOperationState) {
            target.step?.run()
        }
    }
}
