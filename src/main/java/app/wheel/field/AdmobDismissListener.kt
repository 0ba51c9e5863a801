/*
 * Re-shows the native ad container on the add/edit roulette screen whenever the listener it is
 * attached to reports a dismissal.
 */
package app.wheel.field

import app.addedit.DismissListener
import app.ui.ViewUtils
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteActivity

class AdmobDismissListener(val activity: AddEditRouletteActivity) : DismissListener {
    override fun onDismiss() {
        with(activity.binding) {
            ViewUtils.show(rlAddEditNewRouletteAdmob)
        }
    }
}
