// Stand-in for Firebase App Check's Clock.DefaultClock (firebase-appcheck, not served), an R8-merged class
// built as AdManager(29): it reads the system time.
package mg;

public final class AdManager {
    public final int kind;

    public AdManager(int kind) {
        this.kind = kind;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
