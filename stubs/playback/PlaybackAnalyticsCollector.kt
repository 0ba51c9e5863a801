// Stands for Media3's DefaultAnalyticsCollector: events sent to its listeners with an event time, and the
// listener set it releases.
package playback

/**
 * The default clock is wall-clock time from System.currentTimeMillis, unlike Media3, whose
 * EventTime.realtimeMs comes from SystemClock.elapsedRealtime.
 */
class PlaybackAnalyticsCollector(private val clock: () -> Long = System::currentTimeMillis) {
    class EventTime(val realtimeMs: Long)

    class Listeners {
        val events = mutableListOf<Pair<Int, Any>>()
        var released = false
            private set

        fun release() {
            released = true
        }
    }

    val listeners = Listeners()

    fun currentEventTime(): EventTime = EventTime(clock())

    fun sendEvent(eventTime: EventTime, eventFlag: Int, event: Any) {
        if (!listeners.released) listeners.events.add(eventFlag to event)
    }
}
