package remoteconfig;

import kotlin.coroutines.Continuation;

/**
 * Contract for a session config source: a suspending fetch, plus boxed and so possibly null
 * sampling rate, timeout and enabled values.
 */
public interface SessionConfigSource {
    Object fetchSessionConfig(Continuation continuation);

    Double getSamplingRate();

    kotlin.time.Duration getTimeout();

    Boolean isEnabled();
}
