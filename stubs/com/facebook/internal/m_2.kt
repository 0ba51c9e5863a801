// Stands for a Facebook SDK internal posted step: g(target) runs it.
package com.facebook.internal

class m_2(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun g(target: m_2) {
            target.step?.run()
        }
    }
}
