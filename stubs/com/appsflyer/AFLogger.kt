// Stand-in for AppsFlyer's AFLogger: c(block) runs a deferred log step.
package com.appsflyer

object AFLogger {
    @JvmStatic
    fun c(block: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        (block as Function1<Any?, Any?>).invoke(null)
    }
}
