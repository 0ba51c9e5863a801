// Stand-in for an R8-merged DeferredHandler of Firebase Crashlytics (firebase-crashlytics, not served), kind 12:
// when the native component becomes available, the deferred proxy forwards to it from then on.
package callback;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import crashlytics.session.NativeSessionManager;

public final class ComponentCallback implements Deferred.DeferredHandler {
    public final NativeSessionManager target;
    public final int kind;

    public ComponentCallback(NativeSessionManager target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handle(Provider provider) {
        // Sets without the debug log Crashlytics writes when the native component arrives.
        target.delegate.set(provider.get());
    }
}
