// Stand-in for Firebase Crashlytics' StaticSessionData (firebase-crashlytics, not served): the app, OS and
// device data handed to a native session; its callers here read none of it.
package app.telemetry;

public final class StaticSessionData {
}
