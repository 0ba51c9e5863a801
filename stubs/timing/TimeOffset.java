// Stand-in for Media3's TimestampAdjuster: holds the first sample timestamp it was given.
package timing;

public final class TimeOffset {
    public final long firstSampleTimestampUs;

    public TimeOffset(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
