// Stands for the Facebook SDK's crash shield (com.facebook.internal.instrument.crashshield.CrashShieldHandler):
// each call goes to the served library.
package shield

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object Guard {
    var enabled: Boolean = false
        set(value) {
            field = value
            if (value) CrashShieldHandler.enable() else CrashShieldHandler.disable()
        }

    fun isBlocked(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    fun handle(o: Any, e: Throwable) = CrashShieldHandler.handleThrowable(e, o)
}
