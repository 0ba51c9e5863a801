/*
 * Continuation that lets ConfigFetcher.fetch resume after suspending, keeping the fetcher, the
 * result and the label between steps.
 */
package remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public final ConfigFetcher owner;
    public ConfigFetcher fetcher;
    public Object result;
    public int label;

    public ConfigContinuation(ConfigFetcher configFetcher, Continuation continuation) {
        super(continuation);
        this.owner = configFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so label 1 becomes -2147483647, before this
        // continuation is handed back to fetch.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
