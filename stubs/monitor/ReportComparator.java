// Stand-in for the Facebook SDK's report ordering (ErrorReportData.compareTo): by timestamp, oldest first, a
// report with no timestamp before the rest.
package monitor;

import java.util.Comparator;

import errors.ErrorReport;

public final class ReportComparator implements Comparator<ErrorReport> {
    private final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ErrorReport a, ErrorReport b) {
        if (a.timestamp == null) return b.timestamp == null ? 0 : -1;
        if (b.timestamp == null) return 1;
        return Long.compare(a.timestamp, b.timestamp);
    }
}
