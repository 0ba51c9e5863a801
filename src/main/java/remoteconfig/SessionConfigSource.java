package remoteconfig;

import kj.Continuation;

/**
 * All getters return object types, so callers must handle null.
 */
public interface SessionConfigSource {
    Object fetchSessionConfig(Continuation continuation);

    Double getSamplingRate();

    kotlin.time.a_2 getTimeout();

    Boolean isEnabled();
}
