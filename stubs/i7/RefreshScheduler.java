// Stand-in for Firebase App Check's token refresher type (firebase-appcheck, not served): only the field type is used.
package i7;

public class RefreshScheduler {
}
