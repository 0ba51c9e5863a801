/*
 * Immutable pair of a rollout id and a variant id that compares, hashes and prints by both values.
 */
package app.telemetry;

public final class RolloutVariant extends app.telemetry.RolloutVariantBase {
  public final String rolloutId;

  public final String variantId;

  public RolloutVariant(String rolloutId, String variantId) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
  }

  /**
   * Equal when both ids match; the ids are dereferenced, so they are expected to be non-null.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof app.telemetry.RolloutVariantBase) {
      RolloutVariant that = (RolloutVariant) o;
      return rolloutId.equals(that.rolloutId) && variantId.equals(that.variantId);
    }
    return false;
  }

  /**
   * The hash is the rolloutId hash XOR 1000003, times 1000003, XOR the variantId hash, the same
   * scheme RolloutAssignment uses.
   */
  @Override
  public final int hashCode() {
    return (rolloutId.hashCode() ^ 1000003) * 1000003 ^ variantId.hashCode();
  }

  @Override
  public final String toString() {
    return new StringBuilder("RolloutVariant{rolloutId=").append(rolloutId).append(", variantId=")
        .append(variantId).append("}").toString();
  }

}
