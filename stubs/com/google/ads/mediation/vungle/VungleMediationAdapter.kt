// Stands for the AdMob Vungle adapter's VungleMediationAdapter: its log tag and the AdMob error made from a
// Vungle error.
package com.google.ads.mediation.vungle

import com.google.android.gms.ads.AdError
import com.vungle.ads.w2_2

object VungleMediationAdapter {
    @JvmField
    val TAG: String = "VungleMediationAdapter"

    @JvmStatic
    fun getAdError(error: w2_2): AdError = AdError(error.code, error.errorMessage, "com.vungle.ads")
}
