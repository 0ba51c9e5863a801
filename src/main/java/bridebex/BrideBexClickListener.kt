package bridebex

import android.view.View
import app.ui.ViewUtils
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex.BrideBexActivity
import ui.binding.BrideBexBinding

/**
 * caseId 0 goes back. Any other value toggles the spin options panel open or closed.
 */
class BrideBexClickListener(private val activity: BrideBexActivity, private val caseId: Int) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        when (caseId) {
            0 -> activity.onBackPressed()
            else -> {
                // The toggle's isSelected flag is the expanded state, flipped on every click.
                val updateBoolean = !(activity.getBinding() as BrideBexBinding).brideBexToggle.isSelected
                (activity.getBinding() as BrideBexBinding).brideBexToggle.isSelected =
                    updateBoolean
                if (updateBoolean) {
                    // Expanding shows cvBrideBex, points the arrow up and restyles the toggle
                    // background and both texts.
                    ViewUtils.show((activity.getBinding() as BrideBexBinding).cvBrideBex)
                    ViewUtils.setImage(
                        (activity.getBinding() as BrideBexBinding).ivBrideBexMore,
                        ViewUtils.getDrawable(R.drawable.ic_arrow_up_size)
                    )
                    (activity.getBinding() as BrideBexBinding).brideBexToggle.background =
                        ViewUtils.getDrawable(R.drawable.shape_bg_white_light_transparent_stroke_corner_8)
                    (activity.getBinding() as BrideBexBinding).tvBrideBexTitle.setTextColor(
                        ViewUtils.getColor(R.color.n8)
                    )
                    (activity.getBinding() as BrideBexBinding).tvBrideBexSubtitle.setTextColor(
                        ViewUtils.getColor(R.color.n6)
                    )
                } else {
                    // Collapsing only hides the panel and turns the arrow down. The background and
                    // text colours are not reset here.
                    ViewUtils.hide((activity.getBinding() as BrideBexBinding).cvBrideBex)
                    ViewUtils.setImage(
                        (activity.getBinding() as BrideBexBinding).ivBrideBexMore,
                        ViewUtils.getDrawable(R.drawable.ic_arrow_down_size)
                    )
                    // Runs after the panel is already hidden.
                    activity.onBrideBexCollapsed()
                }
            }
        }
    }
}
