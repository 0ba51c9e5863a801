// Stand-in for Firebase components' Lazy provider: asks its provider once, then keeps the value.
package providers;

import com.google.firebase.inject.Provider;

public class LazyProvider implements Provider<Object> {
    private final Provider<?> provider;
    private Object value;
    private boolean done;

    public LazyProvider(Provider<?> provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = provider.get();
            done = true;
        }
        return value;
    }
}
