// Stand-in for the Facebook SDK's CrashHandler.sendExceptionReports: sends the saved, valid crash reports (newest
// first, at most 5) through the served InstrumentUtility and deletes them once the server accepts them.
package reports;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import instrument.ReportCallback;

public final class ExceptionReports {
    private ExceptionReports() {}

    public static void sendAll() {
        File dir = InstrumentUtility.getInstrumentReportDir();
        File[] files = dir == null ? new File[0] : dir.listFiles(new instrument.ReportFileFilter(0));
        List<InstrumentData> reports = new ArrayList<>();
        if (files != null) {
            for (File f : files) {
                InstrumentData data = InstrumentData.Builder.load(f);
                if (data.isValid()) reports.add(data);
            }
        }
        if (reports.isEmpty()) return;
        Collections.sort(reports, (a, b) -> a.compareTo(b));
        JSONArray array = new JSONArray();
        for (int i = 0; i < reports.size() && i < 5; i++) array.put(reports.get(i));
        InstrumentUtility.sendReports("crash_reports", array, new ReportCallback(reports, 1));
    }
}
