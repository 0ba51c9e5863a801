// Stand-in for ExoPlayer AnalyticsCollector: sends an event to each registered listener.
package analytics;

import java.util.ArrayList;
import java.util.List;

import listeners.ListenerEvent;

public class Dispatcher {
    public final List<Object> listeners = new ArrayList<>();

    public long currentEventTime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    /**
     * eventTime and eventId are ignored here, whereas ExoPlayer's AnalyticsCollector records the
     * time and sends the event through its ListenerSet.
     */
    public void sendEvent(long eventTime, int eventId, ListenerEvent event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
