/*
 * A confirmation dialog built on the delete layout. It shows a title read from its arguments, and
 * only Delete runs onConfirm before closing.
 */
package app.dialog

import app.addedit.DismissListener
import app.ui.setDebouncedClick
import app.ui2.BaseDialogFragment
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import ui.binding.DeleteRouletteDialogBinding
import ui.config.DialogConfig

/** Asks before a wheel is removed: shows its title (TITLE_KEY); Delete runs [onConfirm], Cancel only closes. */
class TitleEditDialog : BaseDialogFragment(R.layout.delete_roulette_dlg) {

    var onConfirm: (() -> Unit)? = null
    var dismissListener: DismissListener? = null

    override fun getClickViewId() = R.id.tvDeleteRouletteDlgTitle

    override fun getConfig() = DialogConfig(dimmed = true, animated = true)

    override fun onViewsReady() {
        with(binding as DeleteRouletteDialogBinding) {
            // Missing arguments or a missing key leave the title blank.
            tvDeleteRouletteDlgNameTitle.text = arguments?.getString("TITLE_KEY")
            cvDeleteRouletteDlgCancel.setDebouncedClick { dismiss() }
            cvDeleteRouletteDlgDelete.setDebouncedClick {
                onConfirm?.invoke()
                dismiss()
            }
        }
    }

    /**
     * Runs on every close after the view is torn down, whichever button was used.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissListener?.onDismiss()
    }
}
