// Stands for androidx.activity's FullyDrawnReporter: a(reporter) reports "fully drawn" once no reporter is waiting.
package androidx.activity

class q_2(private val onFullyDrawn: Runnable) {
    var waiters = 0
    var reported = false
        private set

    companion object {
        @JvmStatic
        fun a(reporter: q_2) {
            // Checked and set without a lock here; FullyDrawnReporter does both under its lock.
            if (!reporter.reported && reporter.waiters == 0) {
                reporter.reported = true
                reporter.onFullyDrawn.run()
            }
        }
    }
}
