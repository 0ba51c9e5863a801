/*
 * Samples a sprite animator at two fractions of its 1300 ms run and reads the animated value
 * through ig.e_2.B.
 */
package app.spinner.anim

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpinnerAnimatorTest {

    @Test
    fun cubeGridItemScalesDownAndBackOnItsKeyframes() {
        val sprite = SpinnerAnimator(0)
        val animator = sprite.g()

        assertEquals(1300L, animator.duration)
        // Fractions 0.35 and 0.7 fall at 455 ms and 910 ms.
        animator.setCurrentFraction(0.35f)
        assertEquals(0f, ig.e_2.B.get(sprite), 1e-4f)
        animator.setCurrentFraction(0.7f)
        assertEquals(1f, ig.e_2.B.get(sprite), 1e-4f)
    }
}
