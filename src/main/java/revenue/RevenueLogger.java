/*
 * Writes each paid event to the debug log under the tag AdRevenue, using the AdValue's text form;
 * the private constructor keeps the class static-only.
 */
package revenue;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

/** Records the revenue an ad reports (logged; no analytics service here). format: 1 banner, 2 interstitial, 3 native. */
public final class RevenueLogger {
    private RevenueLogger() {
    }

    public static void logPaidEvent(Context context, AdValue adValue, String adUnitId, int format) {
        Log.d("AdRevenue", "paid event, format " + format + ", unit " + adUnitId + ": " + adValue);
    }
}
