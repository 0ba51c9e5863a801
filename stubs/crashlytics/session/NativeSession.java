// Stand-in for Firebase Crashlytics' MissingNativeSessionFileProvider (firebase-crashlytics, not served): the
// session answered while no native (NDK) component is there; its callers here read none of it.
package crashlytics.session;

public final class NativeSession {
}
