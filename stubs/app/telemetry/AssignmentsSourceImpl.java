// Stand-in for Firebase Crashlytics AutoValue_CrashlyticsReport_Session_Event_RolloutsState.
package app.telemetry;

import java.util.List;

/**
 * Compares by identity, unlike AutoValue's generated value equals.
 */
public final class AssignmentsSourceImpl extends AssignmentsSource {
  public final List assignments;

  public AssignmentsSourceImpl(List assignments) {
    this.assignments = assignments;
  }
}
