// Stand-in for Firebase Crashlytics' DefaultSettingsJsonTransform: the default settings (version 0), expiring
// after the cache duration.
package defaults;

import org.json.JSONObject;

import clock.TimeSource;
import settings.SettingsData;
import settings.SettingsTransform;

public class DefaultTransform implements SettingsTransform {
    public final int kind;

    public DefaultTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData parse(TimeSource time, JSONObject json) {
        // Ignores the json fields, unlike Crashlytics; the version is always 0.
        return new SettingsData(SettingsTransform.expiresAt(time, json), 0, new JSONObject());
    }
}
