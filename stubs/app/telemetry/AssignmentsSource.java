// Stand-in for Firebase Crashlytics CrashlyticsReport.Session.Event.RolloutsState (abstract model).
package app.telemetry;

public abstract class AssignmentsSource {}
