// Stand-in for the Facebook SDK's ErrorReportData: one saved error report (file name, timestamp, message),
// written out as its JSON and deleted once sent.
package errors;

import com.facebook.internal.instrument.InstrumentUtility;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReport {
    public String fileName;
    public Long timestamp;
    public String errorMessage;

    public void clear() {
        if (fileName != null) InstrumentUtility.deleteFile(fileName);
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            if (timestamp != null) json.put("timestamp", timestamp);
            json.put("error_message", errorMessage);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
