// Stands for the Facebook SDK's AppEventQueue (internal in the served facebook-core): d(reason) flushes the queued
// app events, here recording each flush and its reason since there is no server to send them to.
package com.facebook.appevents

object h_2 {
    val flushes = mutableListOf<n_2>()

    @JvmStatic
    fun d(reason: n_2) {
        synchronized(flushes) { flushes.add(reason) }
    }
}
