// Stand-in for the Facebook SDK's report-file name filters (InstrumentUtility.list...Files, ErrorReportHandler):
// kind 2 picks crash-shield and thread-check reports, 4 error reports, any other kind crash reports.
package instrument;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    private final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        String prefix;
        switch (kind) {
            case 2:
                prefix = "(" + InstrumentUtility.CRASH_SHIELD_PREFIX + "|" + InstrumentUtility.THREAD_CHECK_PREFIX + ")";
                break;
            case 4:
                prefix = InstrumentUtility.ERROR_REPORT_PREFIX;
                break;
            default:
                prefix = InstrumentUtility.CRASH_REPORT_PREFIX;
        }
        return name.matches("^" + prefix + "[0-9]+\\.json$");
    }
}
