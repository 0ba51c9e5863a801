// Stand-in for Firebase App Check's InteropAppCheckTokenProvider (firebase-appcheck-interop, not served):
// the type App Check's main class implements; its callers here call none of its methods.
package qb;

public interface a_2 {
}
