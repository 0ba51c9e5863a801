/*
 * Static-only helper that writes one debug log line, tagged AdClick, naming the clicked ad's unit
 * id.
 */
package app.tracking;

import android.content.Context;
import android.util.Log;

/** Records a click on an ad of the given unit (logged; no analytics service here). */
public final class AdClickTracker {
    private AdClickTracker() {
    }

    public static void logClick(Context context, String adUnitId) {
        Log.d("AdClick", "ad clicked: " + adUnitId);
    }
}
