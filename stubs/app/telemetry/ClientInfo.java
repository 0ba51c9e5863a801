// Stand-in for Firebase Crashlytics CrashlyticsReport.Session.OperatingSystem (abstract model).
package app.telemetry;

public abstract class ClientInfo {}
