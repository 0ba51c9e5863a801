/*
 * Checks that ApplicationModule returns one database across calls and that its wheel and option
 * DAOs write and read through it on a worker thread.
 */
package modules

import android.app.Application
import app.wheel.model.OptionWheel
import app.wheel.model.Wheel
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplicationModuleTest {
    @Test
    fun theDatabaseIsBuiltOnceAndItsDaosShareIt() {
        val module = ApplicationModule(RuntimeEnvironment.getApplication(), 0)
        // The second call must return the very same database instance, not build a new one.
        assertSame(module.database(), module.database())
        // Room refuses queries on the main thread, as the app's view models run them on IO.
        Executors.newSingleThreadExecutor().submit {
            module.wheelDao().insertWheel(Wheel(1, "Lunch", 2, 0))
            module.optionWheelDao().insertOption(OptionWheel(1, 1, "Pizza", 0xFF0000.toInt()))
            module.optionWheelDao().insertOption(OptionWheel(2, 1, "Soup", 0x00FF00))
            // Deleting option 1 leaves Soup as the only option of wheel 1.
            module.optionWheelDao().deleteOption(1)
            // Assertion failures inside the task are rethrown by get() as ExecutionException, so
            // the test still fails.
            assertEquals(listOf("Lunch"), module.wheelDao().getAllWheels().map { it.title })
            assertEquals(listOf("Soup"), module.optionWheelDao().getOptionsByWheelId(1).map { it.content })
        }.get()
        module.database().close()
    }
}
