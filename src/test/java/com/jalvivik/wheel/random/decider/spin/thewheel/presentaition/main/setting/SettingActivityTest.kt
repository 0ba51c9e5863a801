package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.setting

import android.os.Looper
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague.LanguageActivity
import dialog.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        assertFalse(controller.get().binding.soundSwitch.isChecked)
        assertTrue(controller.get().binding.vibrateSwitch.isChecked)
        controller.get().binding.llSettingLanguage.performClick(); idle()
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, intent.component!!.className)
        assertFalse(intent.getBooleanExtra("START_APP_KEY", true))
        AppPreferences.preferences.edit().putString("LANGUAGE_SETTING", "fr").commit()
        controller.pause().stop().restart().start().resume(); idle()
        val shown = controller.get()
        assertEquals(shown.getString(R.string.french_title), shown.binding.languageText.text.toString())
        assertEquals("Paramètres", shown.getString(R.string.setting_title))
    }

    @Test
    fun rateSavesAndThanks() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.llSettingRate.performClick(); idle()
        val rate = settings.supportFragmentManager.fragments.filterIsInstance<RateDialog>().single()
        val binding = rate.binding as RateAppDialogBindingBase
        binding.rbRate.rating = 5
        binding.tvRate.performClick(); idle()
        assertTrue(AppPreferences.preferences.getBoolean("RATE_APP_KEY", false))
        assertTrue(ShadowToast.getTextOfLatestToast().contains("5"))
        assertTrue(settings.supportFragmentManager.fragments.none { it is RateDialog })
    }
}
