// Not an ad session: stands for Media3's SubtitleParser.Factory, whose UNSUPPORTED instance the merged extractor
// factory passes (parserFactory).
package session;

public final class AdSession {
    public static final AdSession parserFactory = new AdSession();

    private AdSession() {}
}
