/*
 * Keeps the wheel list by collecting the DAO's observed wheels on Dispatchers.IO for as long as
 * the view model lives. It also copies or deletes wheels together with their options.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.wheel.model.Wheel
import data.OptionRepository
import data.WheelRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import state.UiState

/** The wheel list: [uiState] holds the saved wheels (UiState(List<Wheel>)), kept up to date from the Wheel table. */
class RouletteViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val wheelRepository: WheelRepository,
    @JvmField val store: OptionRepository
) : ViewModel() {

    val uiState = MutableStateFlow(UiState())

    /** The row to scroll to once the list shows it (a new copy), -1 = none. */
    var selectedIndex: Int = -1

    init {
        viewModelScope.launch(Dispatchers.IO) {
            wheelRepository.dao.observeWheels().collect { uiState.value = UiState(it) }
        }
    }

    /** Saves a copy of [wheel] and of its options under new ids, and marks the copy's row to be scrolled to. */
    suspend fun duplicateWheel(wheel: Wheel) {
        val wheels = wheelRepository.dao.getAllWheels()
        // A new id is one past the highest existing id. Wheels 1, 2 and 5 give the copy id 6, and
        // an empty table gives 1.
        val copy = wheel.copy(id = (wheels.maxOfOrNull { it.id } ?: 0) + 1)
        var lastOptionId = store.getOptions().maxOfOrNull { it.id } ?: 0
        for (option in store.getOptionsByWheelId(wheel.id)) {
            // Options are numbered on from the highest option id of any wheel. For example, a
            // highest id of 9 and three options give 10, 11 and 12, all pointing at the copy.
            store.saveOption(option.copy(id = ++lastOptionId, wheelId = copy.id))
        }
        wheelRepository.saveWheel(copy)
        // The wheel count read before the copy is saved, so 3 wheels give index 3.
        selectedIndex = wheels.size
    }

    /** Deletes the wheel and its options. */
    fun removeWheel(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            wheelRepository.dao.deleteWheel(id)
            store.deleteOptionsByWheelId(id)
        }
    }
}
