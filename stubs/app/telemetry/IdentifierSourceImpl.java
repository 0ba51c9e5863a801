// Stand-in for Firebase Crashlytics AutoValue_CrashlyticsReport_Session_User.
package app.telemetry;

/**
 * Compares by identity, unlike AutoValue's generated value equals.
 */
public final class IdentifierSourceImpl extends IdentifierSource {
  public final String identifier;

  public IdentifierSourceImpl(String identifier) {
    this.identifier = identifier;
  }
}
