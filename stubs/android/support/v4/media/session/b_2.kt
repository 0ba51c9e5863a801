// Stands for androidx.privacysandbox.ads' CoroutineAdapter (Deferred.asListenableFuture): a future completed with
// the Deferred's result or failure; cancelling the future cancels the Deferred.
package android.support.v4.media.session

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

object b_2 {
    @JvmStatic
    fun <T> a(deferred: Deferred<T>): ListenableFuture<T> = CallbackToFutureAdapter.getFuture { completer ->
        deferred.invokeOnCompletion { error ->
            @Suppress("OPT_IN_USAGE")
            when {
                error == null -> completer.set(deferred.getCompleted())
                error is kotlinx.coroutines.CancellationException -> completer.setCancelled()
                else -> completer.setException(error)
            }
        }
        completer.addCancellationListener({ deferred.cancel() }, Runnable::run)
        deferred
    }
}
