/*
 * Starts the preview screen with two unsaved options and a repeat count of 2, then checks the
 * segment list and that a spin shows the landed option as the winner.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.wheel.model.OptionWheel
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.preview.PreviewRouletteActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreviewRouletteActivityTest {
    @Test
    fun unsavedOptionsRepeatedSpinToTheLandedOption() {
        // As Add/Edit's preview sends them.
        val options = arrayListOf(OptionWheel(0, null, "Pizza", 0xFFFF0000.toInt()), OptionWheel(0, null, "Soup", 0xFF00FF00.toInt()))
        val intent = Intent(RuntimeEnvironment.getApplication(), PreviewRouletteActivity::class.java)
            .putExtras(bundleOf("DATA_SPIN_KEY" to options, "REPEAT_COUNT_KEY" to 2, "TITLE_KEY" to "Lunch", "TYPE_WHEEL_KEY" to -1))
        val activity = Robolectric.buildActivity(PreviewRouletteActivity::class.java, intent).setup().get()
        // A repeat count of 2 lays the two options out twice, in order, with their labels
        // upper-cased.
        assertEquals(listOf("PIZZA", "SOUP", "PIZZA", "SOUP"), activity.viewModel.segments.map { it.text })
        @Suppress("UNCHECKED_CAST")
        val items = activity.viewModel.items.value.data as List<OptionWheel>
        // spinAndCheck uses items.size as the segment count, so items must hold one entry per
        // segment for landedIndex to pick the right option.
        PlayTestSupport.spinAndCheck(activity.binding.tvPreviewRouletteSpin, activity.binding.luckyWheel,
            activity.binding.tvPreviewRouletteWinner, items)
        // After the turn ends, the winner view must be visible as well as hold the right text.
        assertEquals(View.VISIBLE, activity.binding.tvPreviewRouletteWinner.visibility)
    }
}
