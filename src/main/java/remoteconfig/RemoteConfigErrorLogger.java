/*
 * Suspend lambda that logs a remote-config fetch failure. invoke casts its first argument to the
 * message string and its second to the caller's continuation. It then builds a fresh instance
 * through create and runs invokeSuspend on it. invokeSuspend rethrows a failed incoming result;
 * otherwise it writes the message to the Android error log under the tag SessionConfigFetcher and
 * returns Unit.
 */
package remoteconfig;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RemoteConfigErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object message;

    public RemoteConfigErrorLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance that holds the error message, so separate failures
        // never share state.
        RemoteConfigErrorLogger remoteConfigErrorLogger = new RemoteConfigErrorLogger(2, continuation);
        remoteConfigErrorLogger.message = obj;
        return remoteConfigErrorLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passing Unit.INSTANCE as the result means throwOnFailure never throws on this path; a
        // first argument that is not a String fails the cast with ClassCastException.
        return ((RemoteConfigErrorLogger) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.message);
        return Unit.INSTANCE;
    }
}
