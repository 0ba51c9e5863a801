// Stands for Firebase Crashlytics' core pieces: CrashlyticsCore (start time, controller), CrashlyticsController
// with its background worker, the breadcrumb-write and uncaught-exception tasks, and Utils.awaitEvenIfOnMainThread.
package crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import crashsettings.SettingsProvider
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** Runs the controller's work one item at a time, off the caller's thread. */
class CrashWorker {
    private val executor = Executors.newSingleThreadExecutor()

    fun submit(runnable: Runnable) {
        executor.execute(runnable)
    }

    fun <T> submitTask(callable: Callable<Task<T>>): Task<T> {
        val source = TaskCompletionSource<T>()
        executor.execute {
            try {
                callable.call().addOnCompleteListener(Runnable::run) { done ->
                    if (done.isSuccessful) source.setResult(done.result) else source.setException(done.exception ?: Exception("failed"))
                }
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }
}

class CrashController {
    val worker = CrashWorker()
    /** Breadcrumbs written so far: (milliseconds since start, message). */
    val breadcrumbs = java.util.Collections.synchronizedList(mutableListOf<Pair<Long, String>>())
    /** Uncaught exceptions recorded: (time, thread name, throwable). */
    val crashes = java.util.Collections.synchronizedList(mutableListOf<Triple<Long, String, Throwable>>())
}

class CrashCore(val startTime: Long, val controller: CrashController)

class BreadcrumbHandler(val core: CrashCore)

class BreadcrumbWriteTask(
    private val controller: CrashController,
    private val elapsedMillis: Long,
    private val message: String,
) : Runnable {
    override fun run() {
        // Kept in memory only, whereas Crashlytics writes breadcrumbs to the session log file.
        controller.breadcrumbs.add(elapsedMillis to message)
    }
}

class UncaughtExceptionTask(
    private val controller: CrashController,
    private val timeMillis: Long,
    private val throwable: Throwable,
    private val thread: Thread,
    private val settingsProvider: SettingsProvider,
) : Callable<Task<Void?>> {
    override fun call(): Task<Void?> {
        // Only records the crash in memory and ignores settingsProvider, whereas Crashlytics
        // writes a fatal event to disk and consults its settings.
        controller.crashes.add(Triple(timeMillis, thread.name, throwable))
        return com.google.android.gms.tasks.Tasks.forResult(null)
    }
}

object TaskUtils {
    /** Waits up to 4 seconds for the task, on any thread; its failure is thrown. */
    @JvmStatic
    @Throws(Exception::class)
    fun <T> await(task: Task<T>): T? {
        val latch = CountDownLatch(1)
        task.addOnCompleteListener(Runnable::run) { latch.countDown() }
        if (!latch.await(4, TimeUnit.SECONDS)) throw TimeoutException()
        if (!task.isSuccessful) throw task.exception ?: Exception("task failed")
        return task.result
    }
}
