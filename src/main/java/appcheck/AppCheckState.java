package appcheck;

import fl.NamedLogger;
import tb.n_2;

public final class AppCheckState {
    /**
     * One logger, tagged with this class's simple name, shared by every instance.
     */
    public static final NamedLogger logger = new NamedLogger(AppCheckState.class.getSimpleName(), 2);
    public n_2 storage;
}
