// Stand-in for Firebase Crashlytics' Settings: when they expire, their version and the settings JSON.
package settings;

import org.json.JSONObject;

public class SettingsData {
    public final long expiresAtMillis;
    public final int settingsVersion;
    public final JSONObject json;

    public SettingsData(long expiresAtMillis, int settingsVersion, JSONObject json) {
        this.expiresAtMillis = expiresAtMillis;
        this.settingsVersion = settingsVersion;
        this.json = json;
    }
}
