/*
 * Reads the unsaved options and the repeat count from the saved-state handle once, at
 * construction, and turns them into wheel segments for the preview screen. items and segments line
 * up index for index, so a segment's position finds its option.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.preview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.wheel.model.OptionWheel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import state.UiState
import wheel.WheelSegment
import java.util.Locale

/** The preview of unsaved options (DATA_SPIN_KEY) repeated REPEAT_COUNT_KEY times. */
class PreviewViewModel(handle: SavedStateHandle) : ViewModel() {

    private val options = handle.get<List<OptionWheel>>("DATA_SPIN_KEY").orEmpty()
    /**
     * Defaults to 1. Three options a, b, c repeated 2 times give a, b, c, a, b, c as items; a
     * missing list gives none.
     */
    private val repeatCount = handle.get<Int>("REPEAT_COUNT_KEY") ?: 1

    /** The option behind each segment, index for index. */
    val items: StateFlow<UiState> = MutableStateFlow(UiState(List(repeatCount) { options }.flatten())).asStateFlow()

    /** The spin flag: true asks for a spin, false once its result is shown. */
    val spinning = MutableStateFlow(UiState())
    var resultShown = false

    /** The segments, titled as on the spin screen (7 characters and "..." past 8). */
    @Suppress("UNCHECKED_CAST")
    val segments = (items.value.data as List<OptionWheel>).map { option ->
        WheelSegment().apply {
            color = option.color ?: 0
            // "Pineapples" becomes "PINEAPP...", while the 8-character "Avocados" stays whole as
            // "AVOCADOS". A null content leaves the text null, and a null color becomes 0.
            text = option.content?.let { if (it.length > 8) it.substring(0, 7) + "..." else it }
                ?.uppercase(Locale.getDefault())
        }
    }
}
