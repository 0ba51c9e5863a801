/*
 * A fun interface, so callers can pass a plain lambda for onSuccess.
 */
package listeners

/** Told when a state it waits for has succeeded (see notifyOnSuccess). */
fun interface ResultCallback {
    fun onSuccess()
}
