/*
 * Moves the selection in model.displays to the item whose size equals selectedSizeDisplay, then
 * publishes a new list.
 */
package bridebex

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex.BrideBexViewModel
import state.UiState

fun selectDisplay(model: BrideBexViewModel, selectedSizeDisplay: Int?) {
    val selectedDisplays = (model.displays.value.data as List<BrideBexDisplay>?)?.toMutableList() ?: mutableListOf()
    // New copies are stored instead of flipping isSelect in place, so the objects in the previous
    // list keep their old flags. For example, selecting 3 in [1 selected, 2, 3, 4] gives [1, 2, 3
    // selected, 4]. If no size matches, nothing is left selected.
    selectedDisplays.indexOfFirst { displayItem -> displayItem.isSelect }.takeIf { it >= 0 }?.let { index ->
        selectedDisplays[index] = BrideBexDisplay(selectedDisplays[index].isSelect, selectedDisplays[index].size).apply { isSelect = false }
    }
    selectedDisplays.indexOfFirst { displayItem -> displayItem.size == selectedSizeDisplay }.takeIf { it >= 0 }?.let {index ->
        selectedDisplays[index] = BrideBexDisplay(selectedDisplays[index].isSelect, selectedDisplays[index].size).apply { isSelect = true }
    }
    model.displays.value = UiState(selectedDisplays)
}
