// Stand-in for Firebase Crashlytics CrashlyticsReport.Session.User (abstract model).
package app.telemetry;

public abstract class IdentifierSource {}
