// Stand-in for the Facebook SDK's CodelessManager state, as R8 named it: a() = device session id, d = view
// indexer, e = session id, g = app indexing enabled, h = checking the session.
package o7;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class d_2 {
    public static final AtomicBoolean g = new AtomicBoolean(false);
    public static volatile g_2 d;
    public static volatile String e;
    public static volatile boolean h;

    private d_2() {}

    public static synchronized String a() {
        if (e == null) e = UUID.randomUUID().toString();
        return e;
    }
}
