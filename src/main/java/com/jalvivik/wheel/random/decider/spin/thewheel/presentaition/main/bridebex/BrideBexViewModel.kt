/*
 * Holds the spin-play mode and the size choices for BrideBexActivity, and starts loading the
 * choices when created.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import bridebex.loadDisplays
import bridebex.selectDisplay
import kotlinx.coroutines.flow.MutableStateFlow
import state.UiState
import th.DisplayType

/** The spin-play state: the mode (DISPLAY_TYPE_KEY, the DisplayType Home sends) and its size list. */
class BrideBexViewModel(handle: SavedStateHandle) : ViewModel() {

    val type: DisplayType = handle.get<DisplayType>("DISPLAY_TYPE_KEY") ?: DisplayType.CHOOSE
    val displays = MutableStateFlow(UiState())

    init {
        // Runs after type and displays are initialised, because property initialisers run before
        // this init block, so loadDisplays can already use both.
        loadDisplays(this)
    }

    fun selectSpinSize(size: Int?) = selectDisplay(this, size)
}
