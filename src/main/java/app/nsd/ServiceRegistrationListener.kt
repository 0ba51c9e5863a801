/*
 * Handles NsdManager registration results and reports errorMessage through NsdReporter when
 * registration fails or the registered name differs from serviceName. Unregistration callbacks do
 * nothing.
 */
package app.nsd

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class ServiceRegistrationListener(
    val serviceName: String,
    val errorMessage: String
) : NsdManager.RegistrationListener {

    override fun onServiceRegistered(info: NsdServiceInfo) {
        // Report when the registered name differs from the requested one.
        if (serviceName != info.serviceName) {
            NsdReporter.report(errorMessage)
        }
    }

    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        NsdReporter.report(errorMessage)
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
    }

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
    }
}
