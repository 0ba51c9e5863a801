/*
 * Continuation that lets RemoteConfigFetcher.fetchSessionConfig resume after suspending; besides
 * result and label it keeps a saved value and a Mutex across the suspension.
 */
package remoteconfig;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final RemoteConfigFetcher owner;
    public Object saved;
    public Mutex mutex;
    public Object result;
    public int label;

    public FetchContinuation(RemoteConfigFetcher remoteConfigFetcher, Continuation continuation) {
        super(continuation);
        this.owner = remoteConfigFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, e.g. label 2 becomes -2147483646, and
        // fetchSessionConfig is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSessionConfig(this);
    }
}
