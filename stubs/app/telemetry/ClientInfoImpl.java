// Stand-in for Firebase Crashlytics AutoValue_CrashlyticsReport_Session_OperatingSystem.
package app.telemetry;

/**
 * Compares by identity, unlike AutoValue's generated value equals.
 */
public final class ClientInfoImpl extends ClientInfo {
  public final int platform;
  public final String version;
  public final String buildVersion;
  public final boolean jailbroken;

  public ClientInfoImpl(int platform, String version, String buildVersion, boolean jailbroken) {
    this.platform = platform;
    this.version = version;
    this.buildVersion = buildVersion;
    this.jailbroken = jailbroken;
  }
}
