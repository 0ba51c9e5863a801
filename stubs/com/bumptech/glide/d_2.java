// Not Glide: stands for the Facebook SDK's InstrumentUtility (g = report directory, m = read a report file,
// n = send reports), under the short name the merged pieces use; each call goes to the served one.
package com.bumptech.glide;

import com.facebook.GraphRequest;
import com.facebook.internal.instrument.InstrumentUtility;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

public final class d_2 {
    private d_2() {}

    public static File g() {
        return InstrumentUtility.getInstrumentReportDir();
    }

    public static JSONObject m(String filename) {
        return InstrumentUtility.readFile(filename, true);
    }

    public static void n(String key, JSONArray reports, GraphRequest.Callback callback) {
        InstrumentUtility.sendReports(key, reports, callback);
    }
}
