/*
 * Keeps the settings screen's language, sound and vibrate states, each as a MutableStateFlow
 * paired with a read-only StateFlow view over that same flow for observers. The constructor reads
 * the stored preferences once and overwrites each empty starting UiState, so a collector's first
 * value is the stored setting, not the placeholder.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import app.language.LanguageType;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import prefs.AppPreferences;
import state.UiState;

public final class SettingsViewModel extends ViewModel {
    public final MutableStateFlow<UiState> _languageState = StateFlowKt.MutableStateFlow(new UiState());
    public final MutableStateFlow<UiState> _soundState = StateFlowKt.MutableStateFlow(new UiState());
    public final MutableStateFlow<UiState> _vibrateState = StateFlowKt.MutableStateFlow(new UiState());
    public final StateFlow<UiState> languageLiveData = FlowKt.asStateFlow(this._languageState);
    public final StateFlow<UiState> soundLiveData = FlowKt.asStateFlow(this._soundState);
    public final StateFlow<UiState> vibrateLiveData = FlowKt.asStateFlow(this._vibrateState);

    // Seeds each state with the stored preference.
    public SettingsViewModel() {
        Boolean soundEnabled = AppPreferences.isSoundEnabled();
        // If the preference gives a null Boolean, it is passed through unchanged, and
        // SettingCallback later shows it as unchecked.
        this._soundState.setValue(new UiState(soundEnabled));
        Boolean vibrateEnabled = AppPreferences.isVibrateEnabled();
        this._vibrateState.setValue(new UiState(vibrateEnabled));
        String languageCode = AppPreferences.getLanguageCode();
        // The stored code is converted to its LanguageType, which becomes the initial label.
        LanguageType language = LanguageType.fromCode(languageCode);
        this._languageState.setValue(new UiState(language));
    }
}
