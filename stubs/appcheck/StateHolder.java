// Stand-in for the state of Firebase App Check's TokenRefreshManager (firebase-appcheck, not served): the
// background listener only holds it.
package appcheck;

public final class StateHolder {
}
