// Stand-in for ExoPlayer AnalyticsListener.EventTime (the time an event happened).
package analytics;

public final class EventContext {
    public final long realtimeMs;

    public EventContext(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
