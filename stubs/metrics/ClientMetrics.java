// Stand-in for Google Datatransport ClientMetrics: dropped-event counts per log source and reason.
package metrics;

import java.util.Map;

public final class ClientMetrics {
    public static int defaultCount = 0;

    public final Map<String, Map<String, Long>> droppedCounts;

    public ClientMetrics(Map<String, Map<String, Long>> droppedCounts) {
        this.droppedCounts = droppedCounts;
    }
}
