// Stand-in for Firebase Crashlytics CrashlyticsReport's UTF_8 charset constant.
package app.telemetry;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncoding {
    public static final Charset charset = StandardCharsets.UTF_8;

    private TextEncoding() {}
}
