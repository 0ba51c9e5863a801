/*
 * Reads the sensitive-parameter settings fetched for the current application id and splits them
 * into two collections: defaultParams comes from the entry whose key is _MTSDK_Default_, and
 * sensitiveParams maps every other key to the set of strings in its value array. Both fields are
 * replaced at the start of each load, so readers see empty collections when the array is missing
 * or empty. If the settings query returns null, load returns and leaves the previous collections
 * untouched. Once CrashShieldHandler reports this object as crashing, load does nothing.
 */
package app.params

import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object SensitiveParamsLoader {

    @JvmField
    var loaded = false

    // params listed under the default key
    @JvmField
    var defaultParams = HashSet<String>()

    // map from appSetting key to corresponding sensitive params
    @JvmField
    var sensitiveParams = HashMap<String, HashSet<String>>()

    fun load() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                ?: return
            // Load sensitive params
            try {
                // Both are reset together so the default set and the per-key sets come from the
                // same settings; an exception while parsing keeps whatever was read before it.
                defaultParams = HashSet()
                sensitiveParams = HashMap()
                val jsonArray = settings.sensitiveParams
                if(jsonArray?.length() == 0){
                    return
                }

                jsonArray?.let {
                    for (i in 0 until it.length()) {
                        val jsonObject = it.getJSONObject(i)

                        // if one of the keys is missing, the entire set is ignored
                        val hasKey = jsonObject.has("key")
                        val hasValue = jsonObject.has("value")
                        if(hasKey && hasValue){
                            val key = jsonObject.getString("key")
                            val value = jsonObject.getJSONArray("value")
                            if (key != null && value != null) {
                                val sensitiveList = Utility.convertJSONArrayToHashSet(value)
                                if(sensitiveList != null) {
                                    // Only this reserved key fills defaultParams; if it appears
                                    // twice the later array wins, as a repeated ordinary key does
                                    // in the map.
                                    if (key == "_MTSDK_Default_") {
                                        defaultParams = sensitiveList
                                    }
                                    else {
                                        sensitiveParams[key] = sensitiveList
                                    }
                                }

                            }
                        }


                    }
                }
            }catch (e : Exception){}
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

}
