// Stands for OkHttp's task-runner Task (okhttp3.internal.concurrent.Task): a named unit of work whose runOnce()
// returns the delay in nanoseconds until it runs again, or -1 when done.
package concurrent

abstract class ScheduledTask(val name: String, val cancelable: Boolean = true) {
    abstract fun runOnce(): Long
}

/** Stands for OkHttp's TaskQueue: the tasks scheduled on it, which cancelAll() drops. */
class TaskQueue {
    val scheduled = mutableListOf<ScheduledTask>()

    fun cancelAll() {
        // Unlike OkHttp, a running cancelable task isn't flagged.
        scheduled.removeAll { it.cancelable }
    }
}
