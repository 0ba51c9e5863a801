// Stand-in for Media3's TsExtractor: holds its mode, subtitle parser factory, timestamp adjuster and payload
// reader factory.
package extractor;

import session.AdSession;
import timing.TimeOffset;

public final class WrappedExtractor implements media.StreamExtractor {
    public final int mode;
    public final AdSession parserFactory;
    public final TimeOffset timeOffset;
    public final FrameParser payloadReaderFactory;

    public WrappedExtractor(int mode, AdSession parserFactory, TimeOffset timeOffset, FrameParser payloadReaderFactory) {
        this.mode = mode;
        this.parserFactory = parserFactory;
        this.timeOffset = timeOffset;
        this.payloadReaderFactory = payloadReaderFactory;
    }
}
