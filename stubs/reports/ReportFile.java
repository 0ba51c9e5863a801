// Stand-in for Facebook SDK ErrorReportData: an error message stamped with its time, saved under a file name.
package reports;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportFile {
    public final String primary;
    public final Long secondary;
    public final String key;

    public ReportFile(String message) {
        primary = message;
        secondary = System.currentTimeMillis() / 1000;
        key = "error_log_" + secondary + ".json";
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("error_message", primary).put("timestamp", secondary).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
