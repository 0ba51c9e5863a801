// Stands for the Vungle SDK: BaseAd (f0_2), BaseAdListener (v0_2) and VungleError (w2_2).
package com.vungle.ads

open class f0_2(val placementId: String)

class w2_2(val code: Int, val errorMessage: String) : Exception(errorMessage)

interface v0_2 {
    fun onAdClicked(baseAd: f0_2)
    fun onAdEnd(baseAd: f0_2)
    fun onAdFailedToLoad(baseAd: f0_2, error: w2_2)
    fun onAdFailedToPlay(baseAd: f0_2, error: w2_2)
    fun onAdImpression(baseAd: f0_2)
    fun onAdLeftApplication(baseAd: f0_2)
    fun onAdLoaded(baseAd: f0_2)
    fun onAdStart(baseAd: f0_2)
}
