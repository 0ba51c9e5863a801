// Stand-in for the Adjust SDK's ActivityHandler: b(handler) runs its pending step.
package com.adjust.sdk

class ActivityHandler(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun b(target: ActivityHandler) {
            target.step?.run()
        }
    }
}
