/*
 * Reads the redacted-event settings fetched for the current application id and rebuilds
 * redactedParams from them, mapping each entry's key to the set of strings in its value array. If
 * the settings query returns null, load returns and the previous map stays in place. Once
 * CrashShieldHandler reports this object as crashing, load does nothing.
 */
package app.params

import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object RedactedParamsLoader {

    @JvmField
    var loaded = false

    // map from appSetting key to corresponding redacted keys
    @JvmField
    var redactedParams = HashMap<String, HashSet<String>>()

    fun load() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                ?: return
            // Load redacted params
            try {
                // The map is replaced before parsing, so a missing or empty array leaves it empty,
                // and an exception midway keeps only the entries read before it.
                redactedParams = HashMap()
                val jsonArray = settings.redactedEvents
                if(jsonArray?.length() == 0){
                    return
                }
                jsonArray?.let {
                    for (i in 0 until it.length()) {
                        val jsonObject = it.getJSONObject(i)
                        val hasKey = jsonObject.has("key")
                        val hasValue = jsonObject.has("value")
                        // Entries lacking either "key" or "value" are skipped without affecting
                        // the rest.
                        if(hasKey && hasValue){
                            val key = jsonObject.getString("key")
                            val value = jsonObject.getJSONArray("value")
                            if (key != null) {
                                val redactedList = Utility.convertJSONArrayToHashSet(value)
                                if (redactedList != null) {
                                    // A repeated key overwrites the set stored for it earlier.
                                    redactedParams[key] = redactedList
                                }
                            }
                        }
                    }
                }
            } catch (e : Exception){}
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, this)
            }
    }

}
