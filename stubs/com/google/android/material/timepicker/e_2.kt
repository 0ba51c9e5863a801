// Stands for a Material time-picker internal posted step: m() runs it.
package com.google.android.material.timepicker

class e_2(private val step: Runnable? = null) {
    fun m() {
        step?.run()
    }
}
