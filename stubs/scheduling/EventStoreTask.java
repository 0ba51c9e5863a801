// Stand-in for Google Datatransport WorkInitializer: its store and its work scheduler.
package scheduling;

import transport.TransportTarget;

public final class EventStoreTask {
    public interface Scheduler {
        void schedule(TransportTarget target, int attempt, boolean force);
    }

    public final Object store;
    public final Scheduler scheduler;

    public EventStoreTask(Object store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
