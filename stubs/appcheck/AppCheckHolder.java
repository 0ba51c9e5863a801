// Stand-in for Firebase's App Check token provider holder (the provider, set once available).
package appcheck;

import java.util.concurrent.atomic.AtomicReference;

public final class AppCheckHolder {
    public final AtomicReference<Object> reference = new AtomicReference<>();
}
