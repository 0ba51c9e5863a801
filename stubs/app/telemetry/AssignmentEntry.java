// Stand-in for Firebase Crashlytics CrashlyticsReport.Session.Event.RolloutAssignment (abstract model).
package app.telemetry;

public abstract class AssignmentEntry {}
