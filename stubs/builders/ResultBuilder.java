// Stand-in for Google Datatransport ClientMetrics.Builder.
package builders;

import java.util.Map;

import metrics.ClientMetrics;

public final class ResultBuilder {
    public final int kind;

    public ResultBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * This build takes the counts, while datatransport's takes no arguments.
     */
    public ClientMetrics build(Map<String, Map<String, Long>> droppedCounts) {
        return new ClientMetrics(droppedCounts);
    }
}
