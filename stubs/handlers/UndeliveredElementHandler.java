// Stand-in for androidx.datastore SimpleActor's onUndeliveredElement (datastore-core internal): a message
// still queued when the actor closes gets its reply completed with the close cause.
package handlers;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

public final class UndeliveredElementHandler implements Function2<Object, Throwable, Object> {
    public static final UndeliveredElementHandler INSTANCE = new UndeliveredElementHandler();

    @Override
    public Object invoke(Object message, Throwable cause) {
        if (message instanceof CompletableDeferred) {
            ((CompletableDeferred<?>) message).completeExceptionally(
                    cause != null ? cause : new CancellationException("The actor was closed before the message was handled"));
        }
        return Unit.INSTANCE;
    }
}
