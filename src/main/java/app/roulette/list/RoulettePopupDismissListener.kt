/*
 * Restores a row's "more" icon to its unselected drawable whenever that row's popup closes,
 * undoing the selected icon set by mode 1.
 */
package app.roulette.list

import android.widget.PopupWindow
import app.ui.ViewUtils
import com.jalvivik.wheel.random.decider.spin.thewheel.R

class RoulettePopupDismissListener(private val adapter: RouletteAdapter, private val holder: RouletteViewHolder) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // Restore the "more" button icon once the popup closes
        ViewUtils.setImage(holder.binding.ivFieldRouletteMore, ViewUtils.getDrawable(R.drawable.ic_more_wheels))
    }
}
