/*
 * Continuation that resumes ConfigRepository.retry after a suspension, holding the result and
 * label between steps.
 */
package remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public final ConfigRepository owner;
    public Object result;
    public int label;

    public RetryContinuation(ConfigRepository configRepository, Continuation continuation) {
        super(continuation);
        this.owner = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resumption retry gets null for its first two arguments, so any values it needs after
        // suspending must come from this continuation.
        return this.owner.retry(null, null, this);
    }
}
