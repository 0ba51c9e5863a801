// Stand-in for the Firebase SDKs' internal Logger (a tag and a lowest level to log).
package fl;

public final class NamedLogger {
    public final String tag;
    public final int level;

    public NamedLogger(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }
}
