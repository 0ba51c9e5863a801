/*
 * Holds the add/edit option dialog's state, with constructor fields read from the saved-state
 * handle. init starts the palette load and, for an edited option that has a colour, a second
 * coroutine given that colour. selectColor rewrites the palette's selection, and saveOption hands
 * the name to SaveOptionCoroutine on Dispatchers.IO.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditdlg

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.addedit.ColorOptionItem
import app.addedit.LoadColorOptionsCoroutine
import app.addedit.NotifyDismissCoroutine
import app.addedit.SaveOptionCoroutine
import app.wheel.model.OptionWheel
import appcontext.ContextHolder
import data.OptionRepository
import data.WheelRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import state.UiState

/**
 * The option dialog's state: the option being edited (OPTION_WHEEL_DATA_KEY, null for a new one), the palette,
 * the custom colour, and the option saved (savedOption). A new option's id follows the last stored option's id
 * by SIZE_OPTION_TEMP_KEY (the unsaved options), its wheel is WHEEL_ID_KEY or the next new wheel.
 */
@Suppress("UNCHECKED_CAST")
class AddEditViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val wheelRepository: WheelRepository,
    @JvmField val optionRepository: OptionRepository
) : ViewModel() {

    /**
     * ContextHolder.application must be set before this view model is created, or the lateinit
     * read throws.
     */
    @JvmField val resourceProvider: Resources = ContextHolder.application.resources
    @JvmField var editedOption: OptionWheel? = savedStateHandle["OPTION_WHEEL_DATA_KEY"]
    @JvmField val wheelId: Int? = savedStateHandle["WHEEL_ID_KEY"]
    @JvmField val optionIdOffset: Int? = savedStateHandle["SIZE_OPTION_TEMP_KEY"]

    /** A colour from the picker; it wins over the palette's pick. */
    @JvmField var customColor: Int? = null

    @JvmField val colorOptions = MutableStateFlow(UiState())
    @JvmField val colorExists = MutableStateFlow(UiState())
    @JvmField val savedOption = MutableStateFlow(UiState())

    /** The palette load. */
    @JvmField var job: Job? = null

    init {
        // The property initialisers above run first, so the launched blocks already see
        // editedOption and the handle values.
        job = viewModelScope.launch(block = LoadColorOptionsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        editedOption?.color?.let {
            viewModelScope.launch(block = NotifyDismissCoroutine(this, it, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Marks [color] as the palette's pick (null: none). */
    fun selectColor(color: Int?) {
        // Before the palette has loaded there is nothing to mark, and the call does nothing.
        val items = colorOptions.value.data as List<ColorOptionItem>? ?: return
        // Builds a new list of copies. With red and blue, selecting blue selects only blue, while
        // null clears every selection.
        colorOptions.value = UiState(items.map { it.copy(selected = color != null && it.color == color) })
    }

    fun saveOption(name: String) {
        viewModelScope.launch(Dispatchers.IO, block = SaveOptionCoroutine(this, name, null) as suspend CoroutineScope.() -> Unit)
    }
}
