// Stand-in for the Media3 extractor a merged ExtractorsFactory falls back to (no member is called).
package fallback;

public final class FallbackExtractor implements media.StreamExtractor {}
