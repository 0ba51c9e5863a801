/*
 * Builds the add/edit view model over real repositories and runs the create action off the main
 * thread. It then checks the stored wheel, its options and the save state.
 */
package app.wheel.field

import androidx.lifecycle.SavedStateHandle
import app.wheel.model.OptionWheel
import app.wheel.model.Wheel
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteViewModel
import data.OptionRepository
import data.WheelRepository
import java.util.concurrent.Executors
import modules.ApplicationModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateWheelActionTest {
    @Test
    fun aNewWheelIsWrittenWithItsOptions() {
        val module = ApplicationModule(RuntimeEnvironment.getApplication(), 0)
        val viewModel = AddEditRouletteViewModel(SavedStateHandle(), OptionRepository(module.optionWheelDao()), WheelRepository(module.wheelDao()))
        // Options are staged in the view model before the action reads them.
        viewModel.tempOptions += listOf(OptionWheel(1, 1, "Pizza", 1), OptionWheel(2, 1, "Soup", 2))
        // get waits for the task and rethrows a failed assertion wrapped in ExecutionException.
        Executors.newSingleThreadExecutor().submit {
            CreateWheelAction(viewModel, "Lunch", 3).execute()
            // The wheel gets id 1, which is the id its options are then looked up by.
            assertEquals(listOf(Wheel(1, "Lunch", 3, -1)), module.wheelDao().getAllWheels())
            assertEquals(listOf("Pizza", "Soup"), module.optionWheelDao().getOptionsByWheelId(1).map { it.content })
        }.get()
        assertEquals(true, viewModel.saveState.value.data)
        // Closing the database releases it before later tests run.
        module.database().close()
    }
}
