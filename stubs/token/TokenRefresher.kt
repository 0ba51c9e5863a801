// Stands for Firebase Auth's token refresher: the retry delay, the next refresh time and the handler that
// runs the refresh.
package token

import android.os.Handler
import android.os.Looper
import android.util.Log

class TokenRefresher(val refreshRunnable: Runnable, val handler: Handler = Handler(Looper.getMainLooper())) {
    var retryDelaySeconds: Long = 30L
    var nextRefreshTimeMillis: Long = -1L

    class Logger(private val tag: String) {
        fun v(message: String) {
            Log.v(tag, message)
        }
    }

    companion object {
        @JvmField
        val logger = Logger("TokenRefresher")
    }
}
