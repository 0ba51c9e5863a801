package app.settings;

import androidx.lifecycle.ViewModel;

import app.common.LanguageCompanion;
import app.language.Language;
import app.main.AppPreferences;
import app.state.UiState;
import gk.n_2;
import gk.o_2;

public final class SettingsViewModel extends ViewModel {
    /**
     * Each state starts as an empty UiState. The constructor then replaces it, so readers see
     * either value.
     */
    public final n_2 _languageState = o_2.a(new UiState());
    public final n_2 _soundState = o_2.a(new UiState());
    public final n_2 _vibrateState = o_2.a(new UiState());
    /**
     * The live-data wrappers hold the same state objects, so values set in the constructor reach
     * them.
     */
    public final a5.d_2 languageLiveData = new a5.d_2(this._languageState);
    public final a5.d_2 soundLiveData = new a5.d_2(this._soundState);
    public final a5.d_2 vibrateLiveData = new a5.d_2(this._vibrateState);

    // Seeds each state with the stored preference.
    public SettingsViewModel() {
        // Preferences are read synchronously, once per view model instance.
        Boolean soundEnabled = AppPreferences.isSoundEnabled();
        this._soundState.a(new UiState(soundEnabled));
        Boolean vibrateEnabled = AppPreferences.isVibrateEnabled();
        this._vibrateState.a(new UiState(vibrateEnabled));
        LanguageCompanion companion = Language.Companion;
        String languageCode = AppPreferences.getLanguageCode();
        companion.getClass();
        // The stored code is converted through the companion, and the resulting Language becomes
        // the initial label.
        Language language = LanguageCompanion.fromCode(languageCode);
        this._languageState.a(new UiState(language));
    }
}
