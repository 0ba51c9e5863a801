/*
 * Shows the settings screen for an activity using Hilt's component manager. Three view-model
 * states drive the sound, vibrate and language views, while switch changes go straight to
 * AppPreferences. The screen remembers the language it was drawn in, so when another one has been
 * saved, onRestart pushes it to the view model and recreates the activity. The rate row opens
 * RateDialog, and back runs DispatchLambda kind 3.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.setting

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivitySettingBinding
import app.exitdialog.ClickHandler
import app.language.LanguageType
import app.net.DispatchLambda
import app.settings.ActivityInjector
import app.settings.LanguageCoroutine
import app.settings.SettingsViewModel
import app.settings.SoundToggleCoroutine
import app.settings.VibrateToggleCoroutine
import app.ui.launchInActivity
import app.ui.setDebouncedClick
import app.ui2.BaseActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague.LanguageActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dialog.RateDialog
import prefs.AppPreferences
import state.UiState

/** Settings: sound and vibrate switches (saved at once), the language row, the rate row and back. */
class SettingActivity : BaseActivity<ActivitySettingBinding>(), GeneratedComponentManager<Any> {

    @JvmField
    var injected = false
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // Registered during construction, so it runs before onCreate creates any view model.
        addOnContextAvailableListener(ActivityInjector(this, 0))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    val viewModel: SettingsViewModel by viewModels()

    /** The language this screen was drawn in; coming back with another one redraws it. */
    private var shownLanguage: String? = null

    override fun createBinding(inflater: LayoutInflater): ActivitySettingBinding = ActivitySettingBinding.inflate(inflater)

    @Suppress("UNCHECKED_CAST")
    override fun onPostSetup() {
        // Recorded here so onRestart can tell whether a different code was saved while this screen
        // was away.
        shownLanguage = AppPreferences.getLanguageCode()
        launchInActivity(viewModel.soundLiveData, SoundToggleCoroutine(this, null) as suspend (UiState) -> Unit)
        launchInActivity(viewModel.vibrateLiveData, VibrateToggleCoroutine(this, null) as suspend (UiState) -> Unit)
        launchInActivity(viewModel.languageLiveData, LanguageCoroutine(this, null) as suspend (UiState) -> Unit)
        // Each change is written at once. These listeners fire on any change of checked state, not
        // only on taps.
        binding.soundSwitch.setOnCheckedChangeListener { _, on -> AppPreferences.setSoundEnabled(on) }
        binding.vibrateSwitch.setOnCheckedChangeListener { _, on -> AppPreferences.setVibrateEnabled(on) }
        binding.llSettingLanguage.setDebouncedClick {
            launchActivity(LanguageActivity::class.java, bundleOf("START_APP_KEY" to false))
        }
        binding.llSettingRate.setDebouncedClick {
            val dialog = RateDialog()
            dialog.onRate = ClickHandler(2, this, dialog)
            dialog.show(supportFragmentManager, null)
        }
        binding.ivSettingBack.setDebouncedClick { DispatchLambda(this, 3).invoke() }
    }

    override fun onRestart() {
        super.onRestart()
        val code = AppPreferences.getLanguageCode()
        // Same code as when drawn, so nothing changes. For example, drawn in "en" and back with
        // "es" saved, the view model gets SPANISH and the activity is recreated; an unknown code
        // becomes ENGLISH.
        if (code == shownLanguage) return
        // Set before recreate, so the rebuilt screen collects the new language from the retained
        // view model.
        viewModel._languageState.value = UiState(LanguageType.fromCode(code))
        recreate()
    }
}
