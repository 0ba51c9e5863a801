// Stand-in for Media3's ExtractorsFactory: makes the extractors to try on a stream.
package media;

public interface ExtractorProvider {
    StreamExtractor[] createExtractors();
}
