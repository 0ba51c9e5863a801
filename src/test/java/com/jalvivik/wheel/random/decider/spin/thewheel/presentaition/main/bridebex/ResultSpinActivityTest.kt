/*
 * Opens ResultSpinActivity without extras and taps its home button, on two visits in a row. The
 * first visit expects a RateDialog, and once its onRate callback runs the screen finishes. The
 * second visit finishes at once and shows no dialog.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex

import android.os.Looper
import dialog.RateDialog
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultSpinActivityTest {
    /**
     * Each call builds a fresh activity, so whatever makes the second visit differ must outlive
     * the first instance.
     */
    private fun visit(): ResultSpinActivity {
        val activity = Robolectric.buildActivity(ResultSpinActivity::class.java).setup().get()
        activity.binding.ivResultSpinHome.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun dialog(activity: ResultSpinActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<RateDialog>().firstOrNull()

    @Test
    fun homeShowsTheRateDialogOnTheFirstVisitOnly() {
        val first = visit()
        val rate = dialog(first)!!
        // The dialog's rating runs the callback the result screen gave it.
        rate.onRate!!.invoke(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.isFinishing)
        val second = visit()
        assertNull(dialog(second))
        assertTrue(second.isFinishing)
    }
}
