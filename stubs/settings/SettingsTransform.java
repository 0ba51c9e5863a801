// Stand-in for Firebase Crashlytics' SettingsJsonTransform: settings from the server's JSON.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import clock.TimeSource;

public interface SettingsTransform {
    SettingsData parse(TimeSource time, JSONObject json) throws JSONException;

    /** The expiry: now plus cache_duration seconds (an hour when absent). */
    static long expiresAt(TimeSource time, JSONObject json) {
        return time.getCurrentTimeMillis() + json.optLong("cache_duration", 3600) * 1000L;
    }
}
