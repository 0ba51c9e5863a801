// Not a colour option: stands for Firebase components' OptionalProvider (a Deferred): handlers added before the
// provider arrives are told when it is set, later ones at once.
package options;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.List;

public class ColorOptionItem {
    private final List<Deferred.DeferredHandler<Object>> handlers = new ArrayList<>();
    private Provider<Object> provider;

    public synchronized void addHandler(Deferred.DeferredHandler<Object> handler) {
        if (provider != null) handler.handle(provider);
        else handlers.add(handler);
    }

    public synchronized void set(Provider<Object> provider) {
        this.provider = provider;
        for (Deferred.DeferredHandler<Object> h : handlers) h.handle(provider);
        handlers.clear();
    }
}
