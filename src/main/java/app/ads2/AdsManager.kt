/*
 * A singleton over the User Messaging Platform's ConsentInformation, built from the application
 * context. canRequestAds and isPrivacyOptionsRequired read the current consent state.
 * gatherConsent refreshes that state and shows the form if one is needed.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/** Ad consent (UMP): whether ads may be requested, and the consent flow run from the splash screen. */
class AdsManager private constructor(context: Context) {
    @JvmField
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    fun isPrivacyOptionsRequired(): Boolean =
        consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /** Updates the consent state, shows the form when one is required, then runs onDone, whatever the outcome. */
    fun gatherConsent(activity: Activity, onDone: () -> Unit) {
        // onDone runs on both paths. On success it runs after the form step finishes or is
        // skipped, whether or not the form reports an error; on failure it runs at once.
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { onDone() } },
            { onDone() }
        )
    }

    companion object {
        @Volatile
        private var instance: AdsManager? = null

        @JvmStatic
        fun getInstance(context: Context): AdsManager =
            instance ?: synchronized(this) {
                // The application context is used where available, so the singleton does not keep
                // an activity alive.
                instance ?: AdsManager(context.applicationContext ?: context).also { instance = it }
            }
    }
}
