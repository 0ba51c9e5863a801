// Stands for Lottie's Logger: warnings go to the Android log under Lottie's tag, each message once.
package app.logging

import android.util.Log

object LogUtil {
    private val warned = mutableSetOf<String>()

    @JvmStatic
    fun warning(message: String) {
        if (warned.add(message)) Log.w("LOTTIE", message)
    }
}
