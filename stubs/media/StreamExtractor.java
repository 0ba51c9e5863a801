// Stand-in for Media3's Extractor interface, as the merged factory returns it (no member is called).
package media;

public interface StreamExtractor {}
