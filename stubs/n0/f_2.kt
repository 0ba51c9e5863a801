// Stands for androidx.core's ContinuationOutcomeReceiver (Continuation.asOutcomeReceiver): the first result or error
// of a platform OutcomeReceiver resumes the continuation.
package n0

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class f_2<R, E : Throwable>(private val continuation: Continuation<R>) : OutcomeReceiver<R, E> {
    private val done = AtomicBoolean(false)

    override fun onResult(result: R) {
        if (done.compareAndSet(false, true)) continuation.resume(result)
    }

    override fun onError(error: E) {
        if (done.compareAndSet(false, true)) continuation.resumeWithException(error)
    }
}
