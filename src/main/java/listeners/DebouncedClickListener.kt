/*
 * Measures the interval on SystemClock.elapsedRealtime, which changes to the wall clock do not
 * move.
 */
package listeners

import android.os.SystemClock
import android.view.View

/** A click listener that ignores clicks coming within [intervalMs] of the last one it passed on. */
class DebouncedClickListener(
    private val intervalMs: Long,
    private val click: (View) -> Unit
) : View.OnClickListener {

    private var lastClick = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // With intervalMs 500, clicks at 1000, 1300 and 1500 pass, drop and pass; a dropped click
        // leaves lastClick as it was.
        if (lastClick != 0L && now - lastClick < intervalMs) return
        lastClick = now
        click(view)
    }
}
