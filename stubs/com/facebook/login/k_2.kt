// Stands for a Facebook Login internal posted step: i() runs it.
package com.facebook.login

class k_2(private val step: Runnable? = null) {
    fun i() {
        step?.run()
    }
}
