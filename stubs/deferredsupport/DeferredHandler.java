// Stand-in for a Firebase interop Deferred handler (Deferred.DeferredHandler): when the token provider becomes
// available, its value is set into the owner's holder (the owner's AtomicReference field "target").
package deferredsupport;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

public class DeferredHandler implements Deferred.DeferredHandler<Object> {
    private final Object owner;
    public final int kind;

    public DeferredHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handle(Provider<Object> provider) {
        try {
            Field field = owner.getClass().getField("target");
            ((AtomicReference<Object>) field.get(owner)).set(provider.get());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
