/*
 * Reaches BrideBexActivity the way a user does, from a HomeActivity row. It then picks a wheel
 * size from the toggled list, touches the wheel, spins, and follows the result screen. The helper
 * reads each size row's first TextView, so it returns the sizes the chosen mode offers, and rows 2
 * and 3 give different lists. All timings are looper time: the result is chosen within 2.1 s, and
 * the result screen starts only during the next 1.5 s.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BrideBexActivityTest {
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps Home's [row] "play", opens the intent it sends, picks the size, puts [points] points, spins; returns the size list shown. */
    private fun play(row: Int, size: Int, points: Int): List<String> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.rvHome.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tvFieldChooseHomograftPlay)!!.performClick()
        idle(100)
        // The intent is passed on exactly as sent, keeping the DisplayType extra that Home added.
        val intent = shadowOf(home).nextStartedActivity
        val controller = Robolectric.buildActivity(BrideBexActivity::class.java, intent).setup()
        val activity = controller.get()
        activity.binding.brideBexToggle.performClick()
        idle(100)
        val rows = activity.binding.rvBrideBex.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        val sizes = rows.map { (it as android.view.ViewGroup).getChildAt(0).let { v -> (v as TextView).text.toString() } }
        // The clicked row is found by its label. For play(2, 3, 4) the sizes are 1, 2, 3 and 4, so
        // indexOf("3") is 2 and rows[2] is clicked.
        rows[sizes.indexOf("$size")].performClick()
        idle(100)
        assertEquals("$size", activity.binding.tvBrideBexSize.text.toString())
        assertEquals(size, activity.binding.brideBexWheel.sizeSpin)

        val spinView = activity.binding.brideBexWheel.spinView!!
        // Each pass sends one ACTION_DOWN at a new x, so four points land at 60, 160, 260 and 360,
        // all at y 200.
        repeat(points) {
            val time = SystemClock.uptimeMillis()
            spinView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 60f + it * 100f, 200f, 0))
        }
        activity.binding.tvBrideBexSpin.performClick()
        idle(2100)
        // After 2.1 s a result is chosen but nothing is started yet; ResultSpinActivity must start
        // only after another 1.5 s.
        assertNotNull(activity.binding.brideBexWheel.selectedResult)
        assertNull(shadowOf(activity).nextStartedActivity)
        idle(1500)
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ResultSpinActivity::class.java.name, result.component!!.className)
        val shown = Robolectric.buildActivity(ResultSpinActivity::class.java, result).setup().get()
        val snapshot = (shown.binding.ivResultSpin.drawable as BitmapDrawable).bitmap
        // The shown bitmap must be exactly as wide as the wheel view.
        assertEquals(activity.binding.brideBexWheel.width, snapshot.width)
        return sizes
    }

    @Test
    fun chooseAndCouplesSpinThenShowTheSnapshot() {
        assertEquals(listOf("1", "2", "3", "4"), play(2, 3, 4))
        assertEquals(listOf("2", "3", "4", "5"), play(3, 2, 4))
    }
}
