// Stands for a Facebook SDK internal posted step: a() runs it.
package com.facebook

class f_2(private val step: Runnable? = null) {
    fun a() {
        step?.run()
    }
}
