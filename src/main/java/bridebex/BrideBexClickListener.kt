/*
 * Handles clicks for BrideBexActivity and chooses the action by the caseId given at construction.
 * Case 0 goes back. Every other case flips the selected state of brideBexToggle and expands or
 * collapses the cvBrideBex panel to match. The toggle's selected flag is the only record of
 * whether the panel is open, and each click reads it, inverts it and writes it back before
 * restyling.
 */
package bridebex

import android.view.View
import app.ui.ViewUtils
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex.BrideBexActivity

class BrideBexClickListener(private val activity: BrideBexActivity, private val caseId: Int) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        when (caseId) {
            0 -> activity.onBackPressed()
            else -> {
                // The flag is read before it is written, so two quick clicks return the panel to
                // its starting state.
                val updateBoolean = !activity.binding.brideBexToggle.isSelected
                activity.binding.brideBexToggle.isSelected =
                    updateBoolean
                if (updateBoolean) {
                    // Expanding shows cvBrideBex, points the arrow up and restyles the toggle
                    // background and both texts.
                    ViewUtils.show(activity.binding.cvBrideBex)
                    ViewUtils.setImage(
                        activity.binding.ivBrideBexMore,
                        ViewUtils.getDrawable(R.drawable.ic_arrow_up_size)
                    )
                    activity.binding.brideBexToggle.background =
                        ViewUtils.getDrawable(R.drawable.shape_bg_white_light_transparent_stroke_corner_8)
                    activity.binding.tvBrideBexTitle.setTextColor(
                        ViewUtils.getColor(R.color.n8)
                    )
                    activity.binding.tvBrideBexSubtitle.setTextColor(
                        ViewUtils.getColor(R.color.n6)
                    )
                } else {
                    ViewUtils.hide(activity.binding.cvBrideBex)
                    ViewUtils.setImage(
                        activity.binding.ivBrideBexMore,
                        ViewUtils.getDrawable(R.drawable.ic_arrow_down_size)
                    )
                    // Unlike the expand branch, this branch does not set the toggle background or
                    // the text colours itself. It calls onBrideBexCollapsed after hiding the panel
                    // and turning the arrow down.
                    activity.onBrideBexCollapsed()
                }
            }
        }
    }
}
