/*
 * Both fields start unset; reading preferences before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package prefs

import android.content.SharedPreferences

/** Holder of the ad library's preferences ("pref_ads_libs"), set up by the application. */
class AdsPrefs(@JvmField val kind: Int) {
    companion object {
        @JvmField
        var instance: AdsPrefs? = null

        lateinit var preferences: SharedPreferences
    }
}
