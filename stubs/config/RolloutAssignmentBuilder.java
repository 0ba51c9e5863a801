// Stand-in for Firebase Crashlytics CrashlyticsReport.Session.Event.RolloutAssignment.Builder: collects the fields
// and builds the app's RolloutAssignment, naming any that are missing.
package config;

import app.telemetry.RolloutAssignment;
import app.telemetry.RolloutVariantBase;

public final class RolloutAssignmentBuilder {
    /**
     * Plain fields take null silently, unlike the library builder's setters, which throw
     * NullPointerException on null.
     */
    public RolloutVariantBase rolloutVariant;
    public String parameterKey;
    public String parameterValue;
    public Long templateVersion;

    public RolloutAssignment build() {
        String missing = "";
        if (rolloutVariant == null) missing += " rolloutVariant";
        if (parameterKey == null) missing += " parameterKey";
        if (parameterValue == null) missing += " parameterValue";
        if (templateVersion == null) missing += " templateVersion";
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
        return new RolloutAssignment(rolloutVariant, parameterKey, parameterValue, templateVersion);
    }
}
