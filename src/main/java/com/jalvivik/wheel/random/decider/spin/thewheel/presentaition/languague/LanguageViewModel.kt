/*
 * Holds the picker's language list as a UiState flow that the activity collects, and tracks the
 * selected language. On creation it reads the start-app flag from saved state, sets the selection
 * from the stored language code and launches the list loader. selectLanguage then re-emits the
 * list with the chosen type marked.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.language.LanguageDisplay
import app.language.LanguageLoader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import app.language.LanguageType

import prefs.AppPreferences

import repository.LanguageRepository

import state.UiState

class LanguageViewModel(
    @JvmField val repository: LanguageRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Language list state
    @JvmField
    val languagesFlow = MutableStateFlow(UiState())
    val languageStateFlow = languagesFlow.asStateFlow()

    // Whether the screen was opened at app start
    val startApp: Boolean? = savedStateHandle.get<Boolean>("START_APP_KEY")

    // Saved language tracking
    val savedLanguageType = LanguageType.fromCode(AppPreferences.getLanguageCode())
    /**
     * Starts as ENGLISH until the init coroutine replaces it with the saved type.
     */
    var selectedType = LanguageType.ENGLISH

    init {
        viewModelScope.launch(Dispatchers.IO) { selectedType = savedLanguageType }
        viewModelScope.launch(block = LanguageLoader(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** Marks the picked row (the list is emitted again with it selected). */
    fun selectLanguage(type: LanguageType) {
        selectedType = type
        // If the state holds no list yet, nothing is emitted, though selectedType is still
        // updated. For rows A, B, C and type B, the new list marks every row whose type equals B
        // and unmarks the rest.
        val rows = (languagesFlow.value.data as? List<*>)?.map { it as LanguageDisplay } ?: return
        languagesFlow.value = UiState(rows.map { LanguageDisplay(it.type, it.type == type) })
    }
}
