/*
 * Immutable value for one rollout assignment: the variant, a parameter key and value, and a
 * template version. Equality compares all four, and hashCode mixes all four, so equal objects hash
 * equally.
 */
package app.telemetry;

public final class RolloutAssignment extends app.telemetry.AssignmentEntry {

  public final RolloutVariantBase rolloutVariant;

  public final String parameterKey;

  public final String parameterValue;

  public final long templateVersion;

  public RolloutAssignment(RolloutVariantBase rolloutVariant, String parameterKey, String parameterValue,
      long templateVersion) {
    this.rolloutVariant = rolloutVariant;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }

  /**
   * Accepts any AssignmentEntry and compares every field, with the version compared as a primitive
   * long.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof app.telemetry.AssignmentEntry) {
      RolloutAssignment that = (RolloutAssignment) o;
      return rolloutVariant.equals(that.rolloutVariant)
          && parameterKey.equals(that.parameterKey)
          && parameterValue.equals(that.parameterValue)
          && templateVersion == that.templateVersion;
    }
    return false;
  }

  /**
   * Starts with the variant hash XOR 1000003, then multiplies by 1000003 and XORs in the next hash
   * for each field. The long version is folded to an int by XORing its high and low 32 bits, so
   * 0x100000002 gives 3.
   */
  @Override
  public final int hashCode() {
    int h = (((rolloutVariant.hashCode() ^ 1000003) * 1000003 ^ parameterKey.hashCode()) * 1000003
        ^ parameterValue.hashCode()) * 1000003;
    return h ^ (int) (templateVersion >>> 32 ^ templateVersion);
  }

  /**
   * Lists the four fields in declaration order inside RolloutAssignment{...}.
   */
  @Override
  public final String toString() {
    return new StringBuilder("RolloutAssignment{rolloutVariant=").append(rolloutVariant).append(", parameterKey=")
        .append(parameterKey).append(", parameterValue=").append(parameterValue).append(", templateVersion=")
        .append(templateVersion).append("}").toString();
  }

}
