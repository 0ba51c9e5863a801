package app.wheel.field

import state.UiState
import app.wheel.model.Wheel
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteViewModel

/**
 * Creates or updates the wheel from the entered title and repeat count.
 */
class CreateWheelAction(
    private val viewModel: AddEditRouletteViewModel,
    private val title: String,
    private val repeatCount: Int
) {

    fun execute() {
        // Records the current wheel id before the options are removed; it is null when creating a
        // new wheel.
        viewModel.optionRepository.setSelectedWheelId(viewModel.wheel?.id)
        val tempOption = viewModel.tempOptions
        // Each temporary option is written to the repository before the wheel is saved.
        for (optionWheel in tempOption) {
            viewModel.optionRepository.saveOption(optionWheel)
        }
        // Editing keeps the id and the other fields, replacing only title, repeat count and type
        // -1.
        val newWheel = viewModel.wheel?.copy(
            title = title,
            countRepeat = repeatCount,
            wheelType = -1
        ) ?: run {
            // The new id is the highest stored wheel id plus one, e.g. ids 2 and 4 give 5, unless
            // the first option carries a wheelId.
            var autoId = (viewModel.wheelRepository.dao.getAllWheels().maxOfOrNull { it.id } ?: 0) + 1
            if (tempOption.isNotEmpty()) {
                val optionWheelId = tempOption.first().wheelId
                if (optionWheelId != null) {
                    autoId = optionWheelId
                }
            }
            Wheel(
                id = autoId,
                title = title,
                countRepeat = repeatCount,
                wheelType = -1
            )
        }
        viewModel.wheel = newWheel
        viewModel.wheelRepository.saveWheel(newWheel)
        viewModel.saveState.value = UiState(true)
    }
}
