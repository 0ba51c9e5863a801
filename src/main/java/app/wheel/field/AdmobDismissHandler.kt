package app.wheel.field

import app.addedit.DismissListener
import app.ui.ViewUtils
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteActivity

/**
 * Shows the AdMob layout again when the option dialog is dismissed.
 */
class AdmobDismissHandler(val activity: AddEditRouletteActivity) : DismissListener {
    /**
     * Undoes the hide done when OptionWheelEditDialog opens; without it the ad layout stays
     * hidden.
     */
    override fun onDismiss() {
        with(activity.binding) {
            // Show admob native when dialog is dismissed
            ViewUtils.show(rlAddEditNewRouletteAdmob)
        }
    }
}
