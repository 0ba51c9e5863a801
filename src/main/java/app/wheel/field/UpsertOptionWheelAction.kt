/*
 * Inserts or replaces a saved OptionWheel in two lists held by the view model: tempOptions and the
 * list inside the options UI state. Both lists are searched by id. tempOptions receives the whole
 * object, while an existing entry in the displayed list only takes its content and color. The
 * affected position is stored in selectedIndex, and a new UiState is published through
 * mutableOptions.
 */
package app.wheel.field

import state.UiState
import app.wheel.model.OptionWheel
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteViewModel

/**
 * Updates the option list and UI state with a saved OptionWheel.
 */
class UpsertOptionWheelAction(
    private val viewModel: AddEditRouletteViewModel,
    private val optionWheel: OptionWheel
) {

    fun execute() {
        var index = -1
        val iterator = viewModel.tempOptions.iterator()
        var iteratorIndex = 0
        while (iterator.hasNext()) {
            if ((iterator.next()).id == optionWheel.id) {
                index = iteratorIndex
                break
            }
            iteratorIndex++
        }
        val tempOptionList = viewModel.tempOptions
        if (index >= 0) {
            // Only the first entry with a matching id is replaced, keeping its position; without a
            // match the option is appended.
            tempOptionList[index] = optionWheel
        } else {
            tempOptionList.add(optionWheel)
        }

        @Suppress("UNCHECKED_CAST")
        val currentOptions = (viewModel.options.value.data as List<Any?>?)?.toMutableList() ?: mutableListOf()
        index = -1
        var iteratorIndex2 = 0
        val iterator2 = currentOptions.iterator()
        while (true) {
            if (iterator2.hasNext()) {
                val item = iterator2.next()
                if (item is OptionWheel && item.id == optionWheel.id) {
                    index = iteratorIndex2
                    break
                }
                iteratorIndex2++
            } else {
                break
            }
        }
        if (index >= 0) {
            // Fields other than content and color keep their displayed values on the copied entry.
            val updated = (currentOptions[index] as OptionWheel).copy()
            updated.content = optionWheel.content
            updated.color = optionWheel.color
            currentOptions[index] = updated
            viewModel.selectedIndex = index
        } else {
            // New items go just before the last entry, which needs at least one entry. For
            // example, a list of 4 inserts at index 3, grows to 5, and selectedIndex becomes 4 - 1
            // = 3.
            currentOptions.add(currentOptions.size - 1, optionWheel)
            viewModel.selectedIndex = currentOptions.lastIndex - 1
        }
        viewModel.mutableOptions.value = UiState(currentOptions)
    }
}
