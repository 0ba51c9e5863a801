/*
 * Holds the shared app-check logger and the lazily created storage that AppCheckManager assigns.
 */
package appcheck;

import fl.NamedLogger;
import com.google.firebase.components.Lazy;

public final class AppCheckState {
    public static final NamedLogger logger = new NamedLogger(AppCheckState.class.getSimpleName(), 2);
    public Lazy storage;
}
