// Stand-in for Firebase Crashlytics CrashlyticsReport.Session.Event.Application.Execution.Thread (report model).
package app.telemetry;

import java.util.List;

/**
 * Built by constructor here, whereas Crashlytics' model uses a builder.
 */
public final class ThreadReport {
    public final String name;
    public final int importance;
    public final List<?> frames;

    public ThreadReport(String name, int importance, List<?> frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
