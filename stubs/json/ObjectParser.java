// Stand-in for Firebase Crashlytics CrashlyticsReportJsonTransform.ObjectParser: reads one value from a JsonReader.
package json;

import android.util.JsonReader;

import java.io.IOException;

public interface ObjectParser {
    Object parseFromJson(JsonReader reader) throws IOException;
}
