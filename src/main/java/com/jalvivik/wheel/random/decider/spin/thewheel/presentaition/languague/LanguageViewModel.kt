package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dk.t0_2

import app.intro.RouletteActivityRef

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import language.LanguageType

import preferences.AppPreferences

import repository.LanguageRepository

import state.UiState

class LanguageViewModel(
    private val repository: LanguageRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Language list state
    private val languagesFlow = MutableStateFlow(UiState())
    val languageStateFlow = RouletteActivityRef(languagesFlow)

    // Whether the screen was opened at app start
    val startApp: Boolean? = savedStateHandle.get<Boolean>("START_APP_KEY")

    // Saved language tracking
    val savedLanguageType = LanguageType.fromCode(AppPreferences.getLanguageCode())
    /**
     * Holds ENGLISH until the init coroutine assigns the saved type.
     */
    var selectedType = LanguageType.ENGLISH

    init {
        // The saved type is applied asynchronously, not during construction.
        viewModelScope.launch(t0_2.b) { selectedType = savedLanguageType }
    }
}
