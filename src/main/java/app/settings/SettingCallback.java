/*
 * Applies one UiState from the settings screen's flows to that screen's views when onSuccess runs.
 * The mode fixed at construction picks the target: 0 sets the sound switch, 1 the vibrate switch,
 * and any other value, including the 2 set by the two-argument constructor, sets the language
 * label text. Boolean data that is null shows as unchecked. Language data goes through
 * LanguageSwitchMap's case numbers to a title string resource, with the English title as the
 * fallback.
 */
package app.settings;

import com.jalvivik.wheel.random.decider.spin.thewheel.R;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.setting.SettingActivity;

import listeners.ResultCallback;
import app.databinding.ActivitySettingBinding;
import app.language.LanguageType;
import state.UiState;
import app.ui.ViewUtils;

public final class SettingCallback implements ResultCallback {
    public final SettingActivity activity;
    /**
     * Modes 0 and 1 read data as Boolean and every other value reads it as LanguageType, so a mode
     * that does not match the data's type throws ClassCastException.
     */
    public final int mode;
    public final UiState result;

    /**
     * Parameter order is activity, state, mode, unlike the two-argument constructor below, which
     * takes the state first.
     */
    public SettingCallback(SettingActivity settingActivity, UiState uiState, int i) {
        this.mode = i;
        this.activity = settingActivity;
        this.result = uiState;
    }

    @Override
    public final void onSuccess() {
        // A null Boolean in the state leaves the switch unchecked, because checked starts false.
        boolean checked = false;
        UiState uiState = this.result;
        SettingActivity settingActivity = this.activity;
        switch (this.mode) {
            case 0:
                ActivitySettingBinding binding = settingActivity.getBinding();
                Boolean soundOn = (Boolean) uiState.data;
                if (soundOn != null) {
                    checked = soundOn.booleanValue();
                }
                binding.soundSwitch.setChecked(checked);
                return;
            case 1:
                ActivitySettingBinding binding2 = settingActivity.getBinding();
                Boolean vibrateOn = (Boolean) uiState.data;
                if (vibrateOn != null) {
                    checked = vibrateOn.booleanValue();
                }
                binding2.vibrateSwitch.setChecked(checked);
                return;
            default:
                LanguageType language = (LanguageType) uiState.data;
                // A null language gives -1, and a constant that LanguageSwitchMap left unfilled
                // reads 0; neither matches 1 to 5, so both show the English title. For example,
                // HINDI reads 3 and shows hindi_title.
                switch (language == null ? -1 : LanguageSwitchMap.$SwitchMap$app$language$Language[language.ordinal()]) {
                    case 1:
                        ActivitySettingBinding binding3 = settingActivity.getBinding();
                        String title = ViewUtils.getStringOrEmpty(R.string.en_title, settingActivity);
                        binding3.languageText.setText(title);
                        return;
                    case 2:
                        ActivitySettingBinding binding4 = settingActivity.getBinding();
                        String title2 = ViewUtils.getStringOrEmpty(R.string.spanish_title, settingActivity);
                        binding4.languageText.setText(title2);
                        return;
                    case 3:
                        ActivitySettingBinding binding5 = settingActivity.getBinding();
                        String title3 = ViewUtils.getStringOrEmpty(R.string.hindi_title, settingActivity);
                        binding5.languageText.setText(title3);
                        return;
                    case 4:
                        ActivitySettingBinding binding6 = settingActivity.getBinding();
                        String title4 = ViewUtils.getStringOrEmpty(R.string.french_title, settingActivity);
                        binding6.languageText.setText(title4);
                        return;
                    case 5:
                        ActivitySettingBinding binding7 = settingActivity.getBinding();
                        String title5 = ViewUtils.getStringOrEmpty(R.string.portuguese_title, settingActivity);
                        binding7.languageText.setText(title5);
                        return;
                    // Gives the same text as case 1, so the English title appears both when
                    // English is chosen and when the language is unknown.
                    default:
                        ActivitySettingBinding binding8 = settingActivity.getBinding();
                        String title6 = ViewUtils.getStringOrEmpty(R.string.en_title, settingActivity);
                        binding8.languageText.setText(title6);
                        return;
                }
        }
    }

    /**
     * Always sets mode 2; LanguageCoroutine builds its callback through this constructor.
     */
    public SettingCallback(UiState uiState, SettingActivity settingActivity) {
        this.mode = 2;
        this.result = uiState;
        this.activity = settingActivity;
    }
}
