// Stands for the Facebook SDK's device-request NSD helper that ServiceRegistrationListener reports to
// (the device-login service advertisement); here the report is logged.
package app.nsd

import android.util.Log

object NsdReporter {

    @JvmStatic
    fun report(message: String) {
        Log.w("NsdReporter", message)
    }
}
