/*
 * Once its views are ready, wires rate_dlg's stars, exit and rate controls to DialogActionHandler
 * with kinds 0, 1 and 2, and shows the dialog dimmed and animated.
 */
package dialog

import app.ui2.BaseDialogFragment
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import ui.binding.RateAppDialogBindingBase
import ui.config.DialogConfig
import ui.listener.DialogActionHandler

/**
 * The rate dialog (rate_dlg): stars, "rate" and exit. "Rate" hands the rating to [onRate]
 * (the opener's: it saves RATE_APP_KEY and thanks the user) and closes; exit only closes.
 */
class RateDialog : BaseDialogFragment(R.layout.rate_dlg) {
    var onRate: ((Any?) -> Unit)? = null
    var selection = 0

    override fun getClickViewId(): Int = R.id.tvRateExit

    override fun onViewsReady() {
        with(binding as RateAppDialogBindingBase) {
            // Rating changes pass their value on, while exit and rate pass null.
            rbRate.onRatingChanged = { rating -> DialogActionHandler(this@RateDialog, 0)(rating) }
            tvRateExit.setOnClickListener { DialogActionHandler(this@RateDialog, 1)(null) }
            // onRate runs before the kind-2 handler, so the opener receives selection first; with
            // no onRate set, only the handler runs.
            tvRate.setOnClickListener {
                onRate?.invoke(selection)
                DialogActionHandler(this@RateDialog, 2)(null)
            }
        }
    }

    override fun getConfig(): DialogConfig = DialogConfig(dimmed = true, animated = true)
}
