// Stands for the Facebook SDK's crash shield (com.facebook.internal.instrument.crashshield.CrashShieldHandler),
// under the name the Facebook pieces in the tree call; it hands each call to the served library.
package crashshield

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object CrashShield {

    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable) = CrashShieldHandler.handleThrowable(e, o)
}
