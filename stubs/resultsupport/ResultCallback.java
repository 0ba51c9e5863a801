// Stand-in for Play Billing's internal alternative-billing activity-result callback (ActivityResultCallback).
package resultsupport;

public interface ResultCallback {
    void onAlternativeBillingResult(Object result);
}
