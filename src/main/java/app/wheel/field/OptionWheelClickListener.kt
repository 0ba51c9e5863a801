/*
 * Handles taps on an option row. Index 0 opens the option editor dialog for the row's OptionWheel,
 * and any other index deletes that option. Both paths read the item at the holder's current
 * adapter position. They do nothing if that item is not an OptionWheel or if the adapter has no
 * listener. The edit path hides the native ad container while the dialog is up and restores it
 * through AdmobDismissHandler. The delete path hands a DeleteOptionWheelBlock to the view model's
 * scope.
 */
package app.wheel.field

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import addeditdialog.AddEditOptionWheelDialog
import app.ui.ViewUtils
import app.wheel.model.OptionWheel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click listener for option wheel items. Handles both option editing and deletion.
 */
class OptionWheelClickListener(
    val adapter: FieldOptionAdapter,
    val holder: OptionWheelViewHolder,
    val index: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The branch depends only on whether index is zero, so any nonzero index, not just 1,
        // takes the delete path.
        when (index != 0) {
            false -> {
                // Handle option edit click
                (adapter.getItem(holder.adapterPosition) as? OptionWheel)?.let { optionWheel ->
                    adapter.listener?.let { optionWheelItemListener ->
                        AddEditOptionWheelDialog().apply {
                            // Only the option itself is supplied; the size and wheel-id extras are
                            // passed as null.
                            val extras = bundleOf(
                                "OPTION_WHEEL_DATA_KEY" to optionWheel,
                                "SIZE_OPTION_TEMP_KEY" to null,
                                "WHEEL_ID_KEY" to null
                            )
                            arguments = extras
                        }.also { dialog ->
                            val activity = optionWheelItemListener.activity
                            dialog.show(activity.supportFragmentManager, dialog.tag)

                            // Hide admob native when showing dialog
                            ViewUtils.hide(activity.binding.rlAddEditNewRouletteAdmob)
                            // The ad container stays hidden from here until the dialog calls this
                            // listener's onDismiss.
                            dialog.dismissListener = AdmobDismissHandler(activity)
                        }
                    }
                }
            }

            true -> {
                // Handle option delete click
                (adapter.getItem(holder.adapterPosition) as? OptionWheel)?.let { optionWheel ->
                    adapter.listener?.let { optionWheelItemListener ->
                        val viewModel = optionWheelItemListener.activity.viewModel
                        val deleteAction = DeleteOptionWheelBlock(
                            viewModel = viewModel,
                            optionId = optionWheel.id
                        )
                        // The delete block runs in viewModelScope on Dispatchers.IO, so it is tied
                        // to the view model's lifetime rather than to this view.
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = deleteAction
                        )
                    }
                }
            }
        }
    }
}
