/*
 * Receives Adjust's attribution-changed callback and writes the attribution's network to the debug
 * log under the tag Adjust. Nothing else is done with it.
 */
package attribution

import android.util.Log
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener

/** Logs the install attribution Adjust reports. */
class AttributionListener(@JvmField val helper: AdjustLifecycle?, @JvmField val kind: Int) : OnAttributionChangedListener {
    override fun onAttributionChanged(attribution: AdjustAttribution) {
        Log.d("Adjust", "attribution network: ${attribution.network}")
    }
}
