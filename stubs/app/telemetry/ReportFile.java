// Stand-in for Firebase Crashlytics CrashlyticsReport.FilesPayload.File (report model: a file name and its bytes).
package app.telemetry;

public final class ReportFile {
    public final String filename;
    public final byte[] contents;

    public ReportFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
