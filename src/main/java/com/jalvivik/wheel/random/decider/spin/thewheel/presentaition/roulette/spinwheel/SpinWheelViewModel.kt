/*
 * Loads the options of the saved wheel from the repository on an IO coroutine and repeats them
 * repeatCount times into items, then calls WheelItemsLoader with this view model. update swaps in
 * a newly saved wheel and runs the same load again.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.spinwheel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.priverio.ui.WheelItemsLoader
import app.wheel.model.OptionWheel
import app.wheel.model.Wheel
import data.OptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import state.UiState

/** The spin screen's state: the saved wheel (WHEEL_DATA_KEY) repeated REPEAT_KEY times. */
class SpinWheelViewModel(handle: SavedStateHandle, val repository: OptionRepository) : ViewModel() {

    var wheel: Wheel? = handle.get<Wheel>("WHEEL_DATA_KEY")
    /**
     * The REPEAT_KEY argument wins, then the wheel's own count, then 1. With no argument and a
     * count of 3, each option appears three times.
     */
    var repeatCount: Int = handle.get<Int>("REPEAT_KEY") ?: wheel?.countRepeat ?: 1
    var options: List<OptionWheel>? = null

    /** The wheel's segments (WheelSegment). */
    val itemsSpinFlow = MutableStateFlow(UiState())

    /** The option behind each segment, index for index. */
    val items = MutableStateFlow(UiState())

    /** The spin flag: true asks for a spin, false once its result is shown. */
    val spinning = MutableStateFlow(UiState())

    /**
     * Placed after the flows are declared, so they exist when load's coroutine writes them.
     */
    init {
        load()
    }

    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            // A wheel without an id falls back to the options field, and null options give an
            // empty wheel.
            val source = wheel?.id?.let { repository.getOptionsByWheelId(it) } ?: options.orEmpty()
            // Set before WheelItemsLoader is called with this view model.
            items.value = UiState(List(repeatCount) { source }.flatten())
            WheelItemsLoader(this@SpinWheelViewModel).load()
        }
    }

    /** A wheel saved from Add/Edit (edit from this screen) replaces this one. */
    fun update(saved: Wheel) {
        wheel = saved
        // A saved wheel with no repeat count keeps the current count.
        repeatCount = saved.countRepeat ?: repeatCount
        load()
    }
}
