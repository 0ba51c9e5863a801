/*
 * Drives the screen that spins a saved wheel. Options are written to the database first, then the
 * activity starts with the wheel and a repeat count. Spins are checked against the landed segment
 * with the result sound off and then on. The edit round trip follows: a changed option is saved
 * and WheelSavedEvent is posted, after which the list reloads. A second test runs the view model
 * and WheelItemsLoader without an activity to check segment labels.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette

import android.content.Intent
import androidx.core.os.bundleOf
import app.ads.WheelSavedEvent
import app.priverio.ui.WheelItemsLoader
import app.wheel.model.OptionWheel
import app.wheel.model.Wheel
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.spinwheel.PriveRioActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.spinwheel.SpinWheelViewModel
import androidx.lifecycle.SavedStateHandle
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import prefs.AppPreferences
import state.UiState
import wheel.WheelSegment

@RunWith(RobolectricTestRunner::class)
class PriveRioActivityTest {
    /**
     * The count repeat of 2 is what turns three saved options into six entries below.
     */
    private val wheel = Wheel(1, "Lunch", 2, -1)

    private fun saveOptions(vararg names: String) = PlayTestSupport.offMain {
        PlayTestSupport.app.module.wheelDao().insertWheel(wheel)
        // Option ids start at 1, every option belongs to wheel 1, and the colours step by 0x40
        // from opaque black.
        names.forEachIndexed { i, name ->
            PlayTestSupport.app.module.optionWheelDao().insertOption(OptionWheel(i + 1, 1, name, 0xFF000000.toInt() + i * 0x40))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun items(activity: PriveRioActivity) = activity.viewModel.items.value.data as List<OptionWheel>

    @Test
    fun savedWheelSpinsWithSoundPerSettingAndEditComesBack() {
        saveOptions("Pizza", "Soup", "Salad")
        // The result sound is a real raw resource; Robolectric's player needs its length (longer than the test runs).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        val intent = Intent(RuntimeEnvironment.getApplication(), PriveRioActivity::class.java)
            .putExtras(bundleOf("WHEEL_DATA_KEY" to wheel, "REPEAT_KEY" to 2, "TITLE_KEY" to "Lunch"))
        val activity = Robolectric.buildActivity(PriveRioActivity::class.java, intent).setup().get()
        // Loading finishes off the main thread, so the test polls until the spin flow holds data.
        PlayTestSupport.idleUntil { activity.viewModel.itemsSpinFlow.value.data != null }
        // Three options times a repeat of 2 gives six entries, both in the spin flow and in items.
        assertEquals(6, (activity.viewModel.itemsSpinFlow.value.data as List<*>).size)
        assertEquals(6, items(activity).size)

        // The sound setting is switched between spins; with sound off, the spin leaves
        // resultPlayer null.
        AppPreferences.setSoundEnabled(false)
        PlayTestSupport.spinAndCheck(activity.binding.tvPriveRioSpin, activity.binding.luckyWheel, activity.binding.tvPriveRioWinner, items(activity))
        assertNull(activity.resultPlayer)
        AppPreferences.setSoundEnabled(true)
        PlayTestSupport.spinAndCheck(activity.binding.tvPriveRioSpin, activity.binding.luckyWheel, activity.binding.tvPriveRioWinner, items(activity))
        assertTrue(activity.resultPlayer!!.isPlaying)

        // The edit icon must start AddEditRouletteActivity with IS_EDIT_FROM_SPIN_KEY set to true.
        activity.binding.ivPriveRioEdit.performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(AddEditRouletteActivity::class.java.name, edit.component!!.className)
        assertTrue(edit.getBooleanExtra("IS_EDIT_FROM_SPIN_KEY", false))
        // What Add/Edit's save does: the option renamed, the count set to 1, the saved wheel posted.
        PlayTestSupport.offMain { PlayTestSupport.app.module.optionWheelDao().insertOption(OptionWheel(2, 1, "Noodles", 0)) }
        // With countRepeat 1, the reload gives three entries instead of six, and option 2 now
        // shows its new name.
        EventBus.getDefault().post(WheelSavedEvent(wheel.copy(countRepeat = 1)))
        // The list drops from six to three entries only after the reload has finished, so the test
        // waits for that.
        PlayTestSupport.idleUntil { items(activity).size == 3 }
        assertEquals(listOf("Pizza", "Noodles", "Salad"), items(activity).map { it.content })
    }

    @Test
    fun segmentTitlesAreCutToSevenCharacters() {
        // The view model is built directly, from an empty SavedStateHandle and the component's
        // repository.
        val model = SpinWheelViewModel(SavedStateHandle(), PlayTestSupport.app.optionRepository())
        model.options = listOf(OptionWheel(1, null, "Tomatoes", 0), OptionWheel(2, null, "Pineapples", 0))
        // load fills itemsSpinFlow without any looper idling, so the value can be read straight
        // away.
        WheelItemsLoader(model).load()
        @Suppress("UNCHECKED_CAST")
        val segments = (model.itemsSpinFlow.value as UiState).data as List<WheelSegment>
        // Labels are upper-cased. The eight-letter title stays whole, while the ten-letter one
        // keeps seven letters and gains "...".
        assertEquals(listOf("TOMATOES", "PINEAPP..."), segments.map { it.text })
    }
}
