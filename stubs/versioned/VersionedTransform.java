// Stand-in for Firebase Crashlytics' SettingsV3JsonTransform: versioned settings with their cache expiry.
package versioned;

import org.json.JSONException;
import org.json.JSONObject;

import clock.TimeSource;
import settings.SettingsData;
import settings.SettingsTransform;

public class VersionedTransform implements SettingsTransform {
    public final int kind;

    public VersionedTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData parse(TimeSource time, JSONObject json) throws JSONException {
        // Keeps the settings JSON whole instead of parsing its feature fields.
        return new SettingsData(SettingsTransform.expiresAt(time, json), json.getInt("settings_version"), json);
    }
}
