// Stands for a Vungle SDK internal posted step: a(target) runs it.
package com.vungle.ads.internal.util

class h_2(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun a(target: h_2) {
            target.step?.run()
        }
    }
}
