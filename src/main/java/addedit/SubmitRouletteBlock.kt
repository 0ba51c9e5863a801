/*
 * A suspend block that, when run in a coroutine, builds a CreateWheelAction from the view model,
 * the wheel name and the repeat count and executes it. Neither the scope nor the completion
 * argument takes any part in this.
 */
package addedit

import app.wheel.field.CreateWheelAction
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The save launched after the interstitial: writes the wheel titled [name], repeated [count] times, with its options. */
class SubmitRouletteBlock(
    private val viewModel: AddEditRouletteViewModel,
    private val name: String,
    private val count: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = CreateWheelAction(viewModel, name, count).execute()
}
