// Stand-in for AppLovin's shaded ExoPlayer UI controller: b(controller) runs its pending step.
package com.applovin.exoplayer2.ui

class b_2(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun b(target: b_2) {
            target.step?.run()
        }
    }
}
