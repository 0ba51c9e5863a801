// Stand-in for Firebase Crashlytics' CurrentTimeProvider.
package clock;

public interface TimeSource {
    long getCurrentTimeMillis();
}
