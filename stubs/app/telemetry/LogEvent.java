// Stand-in for Firebase Crashlytics CrashlyticsReport.Session.Event.Log (abstract model).
package app.telemetry;

public abstract class LogEvent {}
