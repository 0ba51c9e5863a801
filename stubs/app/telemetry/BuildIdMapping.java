// Stand-in for Firebase Crashlytics CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch (report model).
package app.telemetry;

/**
 * Built by constructor here, whereas Crashlytics' model uses a builder.
 */
public final class BuildIdMapping {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdMapping(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
