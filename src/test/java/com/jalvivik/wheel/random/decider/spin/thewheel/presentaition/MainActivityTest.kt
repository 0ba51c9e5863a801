/*
 * Builds MainActivity through setup and checks that its binding root is a ConstraintLayout placed
 * as the first child of the window's content frame.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** MainActivity shows activity_main. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun showsActivityMain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        assertTrue(activity.binding.root is ConstraintLayout)
        // Identity with the content frame's child shows that the binding's own root is the view on
        // screen, not a second inflation.
        assertSame(activity.binding.root, content!!.getChildAt(0))
    }
}
