// Stand-in for an R8-merged DeferredHandler of Firebase Crashlytics (firebase-crashlytics, not served), kind 3:
// once the native component is available, it opens the native session on it.
package app.task;

import app.telemetry.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import crashlytics.session.NativeSessionManager;

public final class DeferredTask implements Deferred.DeferredHandler {
    public final String sessionId;
    public final String generator;
    public final long startedAt;
    public final StaticSessionData data;
    public final int kind;

    public DeferredTask(String sessionId, String generator, long startedAt, StaticSessionData data, int kind) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAt = startedAt;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void handle(Provider provider) {
        ((NativeSessionManager) provider.get()).openNativeSession(sessionId, generator, startedAt, data);
    }
}
