package crashlytics.session;

import android.util.Log;

import app.telemetry.StaticSessionData;

import app.task.DeferredTask;

import callback.ComponentCallback;

import java.util.concurrent.atomic.AtomicReference;

import com.google.firebase.inject.Deferred;


/**
 * Forwards each query to a delegate of the same type held in delegate. Until a delegate is set, it
 * answers as if no native session exists.
 */
public final class NativeSessionManager {
    public static final NativeSession NO_OP_SESSION = new NativeSession();
    // Calls are forwarded to the delegate once it is set; until then the no-op session is used.
    public final AtomicReference delegate = new AtomicReference(null);
    public final Deferred deferredNativeComponent;

    public NativeSessionManager(Deferred deferredNativeComponent) {
        this.deferredNativeComponent = deferredNativeComponent;
        deferredNativeComponent.whenAvailable(new ComponentCallback(this, 12));
    }

    /**
     * Before a delegate is set, callers get the shared NO_OP_SESSION instead of null.
     */
    public final NativeSession getSession(String sessionId) {
        NativeSessionManager nativeSessionManager = (NativeSessionManager) this.delegate.get();
        return nativeSessionManager == null ? NO_OP_SESSION : nativeSessionManager.getSession(sessionId);
    }

    /**
     * This is false while no delegate is set. After that, the delegate decides.
     */
    public final boolean hasOpenSession() {
        NativeSessionManager nativeSessionManager = (NativeSessionManager) this.delegate.get();
        return nativeSessionManager != null && nativeSessionManager.hasOpenSession();
    }

    public final boolean hasSession(String sessionId) {
        NativeSessionManager nativeSessionManager = (NativeSessionManager) this.delegate.get();
        return nativeSessionManager != null && nativeSessionManager.hasSession(sessionId);
    }

    /**
     * The open is queued on the registry and runs when the registry becomes available, so it can
     * happen after this call returns. The message string is built even
     * when verbose logging is off.
     */
    public final void openNativeSession(String sessionId, String generator, long startedAt, StaticSessionData staticSessionData) {
        String concat = "Deferring native open session: " + sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", concat, null);
        }
        this.deferredNativeComponent.whenAvailable(new DeferredTask(sessionId, generator, startedAt, staticSessionData, 3));
    }
}
