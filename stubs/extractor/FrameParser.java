// Stand-in for Media3's DefaultTsPayloadReaderFactory: holds the closed-caption formats it was given.
package extractor;

import java.util.List;

public final class FrameParser {
    public final List<?> closedCaptionFormats;

    public FrameParser(List<?> closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
