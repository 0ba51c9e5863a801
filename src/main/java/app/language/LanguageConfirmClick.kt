/*
 * Runs as a View-to-Unit function for the confirm tap on LanguageActivity. Before closing, mode 0
 * also sets the selected flag and may open IntroActivity.
 */
package app.language

import android.view.View
import androidx.core.content.edit
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.intro.IntroActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague.LanguageActivity
import admanager.AdManager
import prefs.AppPreferences

// Mode 0 stores the chosen language and moves on; any other mode only closes the screen.
class LanguageConfirmClick(private val activity: LanguageActivity, private val mode: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (mode) {
    0 -> {
        val language = activity.selectedLanguage
        // With commit = false the edit is applied asynchronously. A null selectedLanguage writes
        // nothing, so any earlier LANGUAGE_SETTING stays.
        AppPreferences.preferences.edit(commit = false) {
            if (language != null) {
                putString("LANGUAGE_SETTING", language)
            }
        }
        AppPreferences.setLanguageSelected(true)
        // The first-launch flag is rewritten from startApp only when the chosen type differs from
        // the saved one.
        if (activity.viewModel.savedLanguageType != activity.viewModel.selectedType) {
            AppPreferences.setFirstLaunch(activity.viewModel.startApp)
        }
        // startApp is nullable, and only true counts, not null.
        if (activity.viewModel.startApp == true || AdManager.getInstance().showTopButton) {
            // The intro screen is started before finish, so it follows this screen when it closes.
            activity.launchActivity(IntroActivity::class.java)
        }
        activity.finish()
    }
    else -> {
        activity.finish()
    }
}
    }
}
