/*
 * Covers SettingActivity's switches, its language entry and its rate entry. The first test toggles
 * sound, finishes, and opens a fresh instance to check that the switch states are kept. It then
 * opens LanguageActivity from settings, picks Portuguese, and restarts the stopped settings screen
 * to find its text and resources in that language. The second test rates 5 and expects the rate
 * flag saved, a toast showing the number, and the dialog gone.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.setting

import android.os.Looper
import android.view.View
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague.LanguageActivity
import dialog.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.AppPreferences
import ui.binding.RateAppDialogBindingBase

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun switchesStayAndLanguageReturnsApplied() {
        val first = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        first.binding.soundSwitch.performClick()
        first.finish()
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        // One click turned sound off and it stays off in the new instance; vibrate was not touched
        // and reads on.
        assertFalse(controller.get().binding.soundSwitch.isChecked)
        assertTrue(controller.get().binding.vibrateSwitch.isChecked)
        controller.get().binding.llSettingLanguage.performClick(); idle()
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, intent.component!!.className)
        // With a default of true, this check passes only if the extra is present and false.
        assertFalse(intent.getBooleanExtra("START_APP_KEY", true))
        // Settings is stopped, not destroyed, while the language screen runs, as a back stack
        // would leave it.
        controller.pause().stop()
        val language = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        val list = language.binding.rvLanguage
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Position 4 of the language list is Portuguese, which is saved as pt on confirm.
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick(); idle()
        language.binding.ivLanguageSelect.performClick(); idle()
        assertEquals("pt", AppPreferences.getLanguageCode())
        // Opened from settings, confirming finishes the language screen and starts nothing.
        assertNull(shadowOf(language).nextStartedActivity)
        assertTrue(language.isFinishing)
        // The same restarted instance must show the new language both in its label and in its
        // string resources.
        controller.restart().start().resume(); idle()
        val shown = controller.get()
        assertEquals("Português", shown.binding.languageText.text.toString())
        assertEquals("Configurações", shown.getString(R.string.setting_title))
    }

    @Test
    fun rateSavesAndThanks() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.llSettingRate.performClick(); idle()
        val rate = settings.supportFragmentManager.fragments.filterIsInstance<RateDialog>().single()
        val binding = rate.binding as RateAppDialogBindingBase
        // The rating is set on the bar before tvRate is tapped, and the toast must mention it.
        binding.rbRate.rating = 5
        binding.tvRate.performClick(); idle()
        assertTrue(AppPreferences.preferences.getBoolean("RATE_APP_KEY", false))
        assertTrue(ShadowToast.getTextOfLatestToast().contains("5"))
        assertTrue(settings.supportFragmentManager.fragments.none { it is RateDialog })
    }
}
