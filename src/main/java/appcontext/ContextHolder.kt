/*
 * Holds one process-wide Application. Reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package appcontext

import android.app.Application

/** The application, set by SpinWheelApplication.onCreate, for code that has no context of its own. */
object ContextHolder {
    @JvmStatic
    lateinit var application: Application
}
