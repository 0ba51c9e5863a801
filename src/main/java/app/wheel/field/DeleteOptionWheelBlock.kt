/*
 * A suspend lambda that Add/Edit runs in a coroutine to drop one option by id. It updates the
 * in-memory state before calling the database.
 */
package app.wheel.field

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteViewModel
import kotlinx.coroutines.CoroutineScope
import state.UiState

/** Deletes the option [optionId]: from the unsaved options, from the list shown, and from the database. */
class DeleteOptionWheelBlock(
    private val viewModel: AddEditRouletteViewModel,
    private val optionId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tempOptions.removeAll { it.id == optionId }
        val shown = (viewModel.options.value.data as List<*>?).orEmpty()
        // Rebuilds the shown list without that option and keeps every item that is not an
        // OptionWheel. A missing list becomes empty.
        viewModel.mutableOptions.value = UiState(shown.filterNot { it is app.wheel.model.OptionWheel && it.id == optionId })
        viewModel.optionRepository.deleteOption(optionId)
    }
}
