/*
 * Exercises the add/edit screen end to end against the real database. A save with an empty title
 * is refused. Options are added through the option dialog, with palette and custom colours.
 * Preview and save start the next screens, and the stored rows are compared field by field. A
 * second pass reopens the saved wheel to rename it, recolour one option and delete another. A
 * further test checks that a new wheel takes the id after the highest one in use rather than a
 * freed one.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette

import android.content.Intent
import android.os.Looper
import addeditdialog.AddEditOptionWheelDialog
import addeditdialog.ColorCustomDialog
import androidx.recyclerview.widget.RecyclerView
import app.wheel.field.OptionWheelViewHolder
import app.wheel.model.OptionWheel
import app.wheel.model.Wheel
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.SpinWheelApplication
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.preview.PreviewRouletteActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.spinwheel.PriveRioActivity
import java.time.Duration
import java.util.concurrent.Executors
import modules.ApplicationModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ui.binding.ColorCustomDialogBinding

/** A wheel is added with a title, a repeat count and three options, previewed, saved, then edited. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SpinWheelApplication::class)
class AddEditRouletteActivityTest {

    private val db = ApplicationModule(RuntimeEnvironment.getApplication(), 0)
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()
    /**
     * Each idle advances the main looper a full second, so dialog transitions and posted work can
     * finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun waitFor(condition: () -> Boolean) {
        // Runs up to 200 rounds of a one-second idle plus a 10 ms sleep before the final assert.
        repeat(200) { if (condition()) return; idle(); Thread.sleep(10) }
        assertTrue(condition())
    }

    private fun AddEditRouletteActivity.row(i: Int): RecyclerView.ViewHolder {
        // Rows are bound only after the adapter updates, so a row is waited for before it is used.
        waitFor { binding.rvAddEditRoulette.findViewHolderForAdapterPosition(i) != null }
        return binding.rvAddEditRoulette.findViewHolderForAdapterPosition(i)!!
    }

    /** Opens the option dialog from [row], names the option, picks palette colour [color] (or [custom]) and adds it. */
    private fun AddEditRouletteActivity.option(row: android.view.View, name: String, color: Int, custom: Int? = null) {
        // The option count before the dialog opens is what the final wait compares against.
        val count = viewModel.tempOptions.size
        idle()
        row.performClick()
        idle()
        // last() picks the dialog this call just opened.
        val dialog = supportFragmentManager.fragments.filterIsInstance<AddEditOptionWheelDialog>().last()
        val b = AddEditOptionWheelDialog.bindingOf(dialog)
        // The banner area is hidden while the option dialog is open, and the last wait needs it
        // visible again.
        assertEquals(android.view.View.GONE, binding.rlAddEditNewRouletteAdmob.visibility)
        b.edtAddEditOptionWheelDlgNameTitle.setText(name)
        // Palette rows are bound lazily, so position color must exist even when custom is used.
        waitFor { b.rvAddEditOptionWheelDlgColor.findViewHolderForAdapterPosition(color) != null }
        // With a custom colour the palette row is not clicked; instead the picker's Add applies
        // the colour.
        if (custom == null) {
            b.rvAddEditOptionWheelDlgColor.findViewHolderForAdapterPosition(color)!!.itemView.performClick()
        } else {
            b.llAddEditOptionWheelDlgColorCustom.performClick()
            idle()
            val picker = supportFragmentManager.fragments.filterIsInstance<ColorCustomDialog>().last()
            with(picker.binding as ColorCustomDialogBinding) {
                // The picker's colour is set directly and then confirmed with its Add button.
                kcpColorCustom.color = custom
                cvColorCustomDlgAdd.performClick()
            }
        }
        idle()
        b.cvAddEditOptionWheelDlgAdd.performClick()
        // Waits until the dialog is being removed or has been detached.
        waitFor { dialog.isRemoving || !dialog.isAdded }
        // The check is >= rather than >, because editing an existing option leaves the count
        // unchanged while adding one raises it.
        waitFor { viewModel.tempOptions.size >= count && binding.rlAddEditNewRouletteAdmob.visibility == android.view.View.VISIBLE }
    }

    @Test
    fun aWheelIsAddedSavedAndEdited() {
        val activity = Robolectric.buildActivity(AddEditRouletteActivity::class.java).setup().get()
        activity.binding.tvAddEditRouletteSave.performClick()
        assertEquals(activity.getString(R.string.title_empty), ShadowToast.getTextOfLatestToast())
        // The refused save starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.binding.edtTitle.setText("Lunch")
        // One press of plus makes the repeat count 2, as the stored wheel confirms below.
        activity.binding.stepperRepeat.plus.performClick()
        // Palette positions 0 and 3 become option_color_1 and option_color_4, as the saved colours
        // check below.
        activity.option(activity.row(0).itemView, "Pizza", 0)
        activity.option(activity.row(1).itemView, "Soup", 3)
        activity.option(activity.row(2).itemView, "Salad", 0, custom = 0xFF123456.toInt())
        waitFor { activity.viewModel.tempOptions.size == 3 }

        idle()
        activity.binding.tvAddEditRoulettePreview.performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(PreviewRouletteActivity::class.java.name, preview.component!!.className)
        // Preview carries the three unsaved options under DATA_SPIN_KEY.
        assertEquals(3, (preview.extras!!.get("DATA_SPIN_KEY") as List<*>).size)

        activity.binding.tvAddEditRouletteSave.performClick()
        var spin: Intent? = null
        // The save finishes off the main thread, so the started intent is polled; the assignment
        // inside the lambda keeps it.
        waitFor { spin = shadowOf(activity).nextStartedActivity; spin != null }
        assertEquals(PriveRioActivity::class.java.name, spin!!.component!!.className)
        val wheel = spin!!.getParcelableExtra<Wheel>("WHEEL_DATA_KEY")!!
        // The id is taken from the intent because the database assigns it; the title and repeat
        // count must be stored as entered.
        assertEquals(listOf(Wheel(wheel.id, "Lunch", 2, -1)), io { db.wheelDao().getAllWheels() })
        val saved = io { db.optionWheelDao().getOptionsByWheelId(wheel.id) }
        assertEquals(listOf("Pizza", "Soup", "Salad"), saved.map { it.content })
        // Palette colours are stored as resolved colour ints, and the custom colour is stored
        // exactly as picked.
        assertEquals(listOf(R.color.option_color_1, R.color.option_color_4).map { activity.getColor(it) } + 0xFF123456.toInt(), saved.map { it.color })

        val edit = Robolectric.buildActivity(AddEditRouletteActivity::class.java,
            Intent(activity, AddEditRouletteActivity::class.java).putExtra("WHEEL_KEY", wheel)).setup().get()
        waitFor { edit.viewModel.tempOptions.size == 3 }
        edit.binding.edtTitle.setText("Dinner")
        // Tapping row 0's card reopens the dialog for that option, and palette position 2
        // recolours it to option_color_3.
        edit.option((edit.row(0) as OptionWheelViewHolder).binding.cardView, "Pizza", 2)
        (edit.row(1) as OptionWheelViewHolder).binding.ivFieldOptionWheelDelete.performClick()
        waitFor { edit.viewModel.tempOptions.size == 2 }
        idle()
        edit.binding.tvAddEditRouletteSave.performClick()
        waitFor { shadowOf(edit).nextStartedActivity != null }
        // single() proves the edit updated the same wheel instead of adding another.
        assertEquals("Dinner", io { db.wheelDao().getAllWheels() }.single().title)
        val edited: List<OptionWheel> = io { db.optionWheelDao().getOptionsByWheelId(wheel.id) }
        // The order of the options and Salad's custom colour survive the edit.
        assertEquals(listOf("Pizza" to activity.getColor(R.color.option_color_3), "Salad" to 0xFF123456.toInt()), edited.map { it.content to it.color })
    }

    @Test
    fun aNewWheelWithoutOptionsKeepsClearOfTheSavedOnes() {
        // Ids 1 and 2 are taken and then 1 is freed, so the highest id in use is 2.
        io { db.wheelDao().run { insertWheel(Wheel(1, "Lunch", 1, -1)); insertWheel(Wheel(2, "Dinner", 1, -1)); deleteWheel(1) } }
        val activity = Robolectric.buildActivity(AddEditRouletteActivity::class.java).setup().get()
        activity.binding.edtTitle.setText("Snack")
        idle()
        activity.binding.tvAddEditRouletteSave.performClick()
        waitFor { shadowOf(activity).nextStartedActivity != null }
        // The new wheel gets id 3, not the freed 1, and it is saved even though it has no options,
        // with a repeat count of 1.
        assertEquals(listOf(Wheel(2, "Dinner", 1, -1), Wheel(3, "Snack", 1, -1)), io { db.wheelDao().getAllWheels() })
    }
}
