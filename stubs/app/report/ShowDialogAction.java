// Stand-in for a Media3 extractor that a merged ExtractorsFactory makes under this name (no member is called).
package app.report;

public final class ShowDialogAction implements media.StreamExtractor {}
