// Stand-in for Firebase Crashlytics CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant (abstract model).
package app.telemetry;

public abstract class RolloutVariantBase {}
