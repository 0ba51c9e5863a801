// Stand-in for one of the Media3 container extractors a merged ExtractorsFactory makes (no member is called).
package extractor;

public final class ExtractorThree implements media.StreamExtractor {}
