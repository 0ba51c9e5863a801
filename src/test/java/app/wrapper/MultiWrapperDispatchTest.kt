/*
 * Plants a Timber tree that records each message, then calls MultiWrapper.dispatch with a format
 * string and one argument. It checks that the tree received exactly one message, the formatted
 * text "spin done".
 */
package app.wrapper

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiWrapperDispatchTest {
    @Test
    fun dispatchHandsTheMessageToEachPlantedTree() {
        val logged = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(tree)
        try {
            MultiWrapper.dispatch("spin %s", "done")
        } finally {
            // Uprooting in finally keeps the recording tree from catching later logs, even if
            // dispatch throws.
            Timber.uproot(tree)
        }
        assertEquals(listOf("spin done"), logged)
    }
}
