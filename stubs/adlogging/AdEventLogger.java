// Stand-in for an ad SDK's internal per-placement event logger (unidentified SDK); the SDK logs to its servers,
// which are not rebuilt, so it only keeps the placement it logs for.
package adlogging;

public class AdEventLogger {
    public final String placementId;

    public AdEventLogger(String placementId) {
        this.placementId = placementId;
    }
}
