/*
 * done is set before action runs, so a call made from inside action, or after it throws, does
 * nothing.
 */
package runner

/** Runs the waiting action once, however many ad callbacks (loaded, failed, dismissed) reach it. */
class ActionRunner(private val action: () -> Unit) : Runnable {
    private var done = false

    override fun run() {
        if (done) return
        done = true
        action()
    }
}
