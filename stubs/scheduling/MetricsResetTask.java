// Stand-in for Google Datatransport's metrics reset step, holding its event store.
package scheduling;

public final class MetricsResetTask {
    public final Object store;

    public MetricsResetTask(Object store) {
        this.store = store;
    }
}
