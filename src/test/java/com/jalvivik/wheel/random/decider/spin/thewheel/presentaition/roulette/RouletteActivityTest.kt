/*
 * Seeds the database with one wheel and one option, opens the wheel list, then works each row
 * action through the row's popup. Each action is checked by the started intent, a toast, or the
 * database afterwards. Database calls run on a worker thread through io, and waitFor drains the
 * main looper between tries. The list and the database carry over from step to step: the duplicate
 * creates wheel 2, which the removals later rely on.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette

import android.os.Looper
import app.dialog.TitleEditDialog
import app.roulette.list.RouletteViewHolder
import app.wheel.model.OptionWheel
import app.wheel.model.Wheel
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.SpinWheelApplication
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.spinwheel.PriveRioActivity
import java.time.Duration
import java.util.concurrent.Executors
import modules.ApplicationModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ui.binding.DeleteRouletteDialogBinding

/** The saved wheels show; Spin, then More before each of Edit, Duplicate, Share, Remove (after confirm only) and "+". */
@RunWith(RobolectricTestRunner::class)
@Config(application = SpinWheelApplication::class)
class RouletteActivityTest {

    /**
     * Built on the same test application, so the activity sees what is written here, as the list
     * showing the inserted wheel proves.
     */
    private val db = ApplicationModule(RuntimeEnvironment.getApplication(), 0)
    /**
     * Blocks on a one-thread executor so database calls leave the main thread, and their results
     * or failures come back to the test.
     */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()
    private fun waitFor(condition: () -> Boolean) {
        // Tries 200 times, with a looper drain and a 10 ms sleep each round; the closing assert
        // makes a timeout fail the test.
        repeat(200) { if (condition()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(condition())
    }

    @Test
    fun theListShowsSavedWheelsAndItsRowsAct() {
        io { db.wheelDao().insertWheel(Wheel(1, "Lunch", 2, -1)); db.optionWheelDao().insertOption(OptionWheel(1, 1, "Pizza", 1)) }
        val activity = Robolectric.buildActivity(RouletteActivity::class.java).setup().get()
        val list = activity.binding.rvRoulette
        // Both conditions are needed because the view holder is laid out only after the adapter
        // has its data.
        waitFor { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0) as RouletteViewHolder
        assertEquals("Lunch", row.binding.tvFieldRouletteTitle.text.toString())

        row.binding.tvFieldRouletteSpin.performClick()
        // nextStartedActivity consumes the intent it returns, so each later check sees the next
        // start only.
        assertEquals(PriveRioActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        fun more() { // the row's "more" icon opens the popup that holds the items
            // A second of looper time lets work posted by the previous action finish before the
            // icon is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            row.binding.ivFieldRouletteMore.performClick()
            assertTrue(row.popupWindow!!.isShowing)
        }
        more()
        row.editView!!.performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(AddEditRouletteActivity::class.java.name, edit.component!!.className)
        // Edit passes the row's wheel under WHEEL_KEY.
        assertEquals("Lunch", edit.getParcelableExtra<Wheel>("WHEEL_KEY")!!.title)
        more()
        row.shareView!!.performClick()
        // Share is checked only by its feature_improve toast.
        assertEquals(activity.getString(R.string.feature_improve), ShadowToast.getTextOfLatestToast())

        more()
        row.duplicateView!!.performClick()
        waitFor { list.adapter!!.itemCount == 2 }
        // Duplicate makes wheel 2 and copies wheel 1's options to it.
        assertEquals(listOf("Pizza"), io { db.optionWheelDao().getOptionsByWheelId(2) }.map { it.content })

        fun remove(button: (DeleteRouletteDialogBinding) -> android.view.View) {
            more()
            row.removeView!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // While the confirm dialog is open the banner area is hidden; it shows again once
            // either button closes the dialog.
            assertEquals(android.view.View.GONE, activity.binding.rlRouletteAdmob.visibility)
            // last() takes the newest dialog, since every removal opens a new one.
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<TitleEditDialog>().last()
            button(dialog.binding as DeleteRouletteDialogBinding).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(android.view.View.VISIBLE, activity.binding.rlRouletteAdmob.visibility)
        }
        remove { it.cvDeleteRouletteDlgCancel }
        // Cancel leaves both wheels stored.
        assertEquals(2, io { db.wheelDao().getAllWheels() }.size)
        remove { it.cvDeleteRouletteDlgDelete }
        waitFor { list.adapter!!.itemCount == 1 }
        // Delete removes wheel 1 together with its options, leaving the duplicate.
        assertEquals(listOf(2), io { db.wheelDao().getAllWheels() }.map { it.id })
        assertEquals(0, io { db.optionWheelDao().getOptionsByWheelId(1) }.size)

        activity.binding.ivRouletteAdd.performClick()
        val add = shadowOf(activity).nextStartedActivity
        assertEquals(AddEditRouletteActivity::class.java.name, add.component!!.className)
        // The add icon starts the edit screen with no WHEEL_KEY extra, unlike Edit.
        assertEquals(null, add.extras?.get("WHEEL_KEY"))
    }
}
