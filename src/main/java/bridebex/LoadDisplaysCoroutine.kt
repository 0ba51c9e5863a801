/*
 * Fills the view model's displays with four size options chosen by model.type, with the first one
 * preselected. CHOOSE gives sizes 1 to 4, and COUPLE gives sizes 2 to 5.
 */
package bridebex

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex.BrideBexViewModel
import state.UiState
import th.DisplayType

fun loadDisplays(model: BrideBexViewModel) {
    val displays = mutableListOf<BrideBexDisplay>()
    if(model.type == DisplayType.CHOOSE) {
        displays.add(BrideBexDisplay(true, 1))
        displays.add(BrideBexDisplay(false, 2))
        displays.add(BrideBexDisplay(false, 3))
        displays.add(BrideBexDisplay(false, 4))
    } else if(model.type == DisplayType.COUPLE) {
        displays.add(BrideBexDisplay(true, 2))
        displays.add(BrideBexDisplay(false, 3))
        displays.add(BrideBexDisplay(false, 4))
        displays.add(BrideBexDisplay(false, 5))
    }
    // Any other type leaves the list empty, and that empty list is still published.
    model.displays.value = UiState(displays)
}
