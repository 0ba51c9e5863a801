// Stand-in for Google Datatransport TransportContext (a backend and a priority).
package transport;

public final class TransportTarget {
    public final String backendName;
    public final int priority;

    public TransportTarget(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
