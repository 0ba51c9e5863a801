// Stands for the AdServices extension-version lookup of androidx.privacysandbox.ads (AdServicesInfo):
// the platform's SdkExtensions version of AD_SERVICES.
package adservices

import android.os.ext.SdkExtensions

object AdServicesVersion {
    /**
     * Calls SdkExtensions with no API-level check, whereas AdServicesInfo gives 0 below API 30.
     */
    @JvmStatic
    fun extensionVersion(): Int = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
}
