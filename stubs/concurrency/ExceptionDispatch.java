// Stand-in for kotlinx.coroutines' handleCoroutineException call as R8 left it: hands the error to the
// context's exception handler (or the thread's) through the library's public function.
package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ExceptionDispatch {
    public static void handleException(CoroutineContext context, Throwable error) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }
}
