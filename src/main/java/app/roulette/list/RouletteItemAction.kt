/*
 * Handles every click on a wheel row and its popup menu, choosing the behaviour from an integer
 * mode fixed when the handler is built. The row is looked up from the adapter at click time
 * through the holder's current position, so a recycled holder acts on whatever wheel it now shows.
 * Modes 0 and 1 come from the row's own buttons and refuse example wheels with a toast. Modes 2
 * and above come from the popup entries and each one ends by closing the popup. Screen actions go
 * through adapter.activityRef, cast to RouletteActivity, and nothing happens when that reference
 * is null.
 */
package app.roulette.list

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.addedit.DismissListener
import app.dialog.TitleEditDialog
import app.ui.ViewUtils
import app.ui2.BaseActivity
import app.wheel.model.WheelType
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.RouletteActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.spinwheel.PriveRioActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements (View) -> Unit so it can be handed straight to ViewUtils.setDebouncedClick; one
 * instance exists per clickable view per holder.
 */
class RouletteItemAction(private val adapter: RouletteAdapter, private val holder: RouletteViewHolder, private val actionType: Int) : (View) -> Unit {

    // Action mode mapping:
    // 0: Spin wheel
    // 1: Open popup
    // 2: Edit wheel
    // 3: Duplicate wheel
    // 4: Share wheel
    // 5: Remove wheel
    override fun invoke(it: View) {
        when (actionType) {
            0 -> {
                // bindingAdapterPosition is read on each click, not at construction, so it follows
                // the current binding; the popup modes below read adapterPosition instead.
                adapter.getItem(holder.bindingAdapterPosition).let { item ->
                    if (item.resolveWheelType() == WheelType.EXAMPLE) {
                        Toast.makeText(holder.itemView.context, ViewUtils.getStringOrEmpty(R.string.file_sample_title, holder.itemView.context), Toast.LENGTH_SHORT).show()
                    } else {
                        adapter.activityRef?.let {
                            // The spin screen receives the whole item plus its repeat count and
                            // title under separate keys.
                            val values = bundleOf("WHEEL_DATA_KEY" to item, "REPEAT_KEY" to item.countRepeat, "TITLE_KEY" to item.title)
                            BaseActivity.launchActivity(it.activity as RouletteActivity, PriveRioActivity::class.java, bundle = values)
                        }
                    }
                }
            }
            1 -> {
                adapter.getItem(holder.bindingAdapterPosition).let { item ->
                    if (item.resolveWheelType() == WheelType.EXAMPLE) {
                        Toast.makeText(holder.itemView.context, ViewUtils.getStringOrEmpty(R.string.file_sample_title, holder.itemView.context), Toast.LENGTH_SHORT).show()
                    } else {
                        // The icon switches to its selected drawable before the popup opens;
                        // RoulettePopupDismissListener switches it back when the popup closes.
                        ViewUtils.setImage(holder.binding.ivFieldRouletteMore, ViewUtils.getDrawable(R.drawable.ic_more_selected_wheels))
                        holder.popupWindow?.showAsDropDown(holder.binding.ivFieldRouletteMore)
                    }
                }
            }
            2 -> {
                adapter.getItem(holder.adapterPosition).let { item ->
                    adapter.activityRef?.let {
                        // Passing the existing item under WHEEL_KEY opens the editor on that
                        // wheel, unlike the add button, which passes no bundle.
                        BaseActivity.launchActivity(it.activity as RouletteActivity, AddEditRouletteActivity::class.java, bundle = bundleOf("WHEEL_KEY" to item))
                    }
                }
                // Dismissed even when no activity was found, so the menu always closes
                // after a choice.
                holder.popupWindow?.dismiss()
            }
            3 -> {
                adapter.getItem(holder.adapterPosition).let { item ->
                    adapter.activityRef?.let {
                        val model = (it.activity as RouletteActivity).viewModel
                        // The copy runs on the IO dispatcher inside viewModelScope, so it stays
                        // off the main thread and is cancelled if the ViewModel is cleared.
                        model.viewModelScope.launch(Dispatchers.IO) {
                            model.duplicateWheel(item)
                        }
                    }
                }
                holder.popupWindow?.dismiss()
            }
            4 -> {
                adapter.getItem(holder.adapterPosition).let {
                    adapter.activityRef?.let { base ->
                        val activity = base.activity as RouletteActivity
                        // Sharing only shows the feature_improve message here; the item is fetched
                        // but nothing is sent.
                        Toast.makeText(activity, ViewUtils.getStringOrEmpty(R.string.feature_improve, activity), Toast.LENGTH_SHORT).show()
                    }
                }
                holder.popupWindow?.dismiss()
            }
            else -> {
                adapter.getItem(holder.adapterPosition).let { item ->
                    adapter.activityRef?.let {
                        // The id is captured now, so the confirm callback removes this wheel even
                        // if the row is rebound while the dialog is open.
                        val id = item.id
                        val dialog = TitleEditDialog()
                        dialog.arguments = bundleOf("TITLE_KEY" to item.title)
                        val activity = it.activity as RouletteActivity
                        dialog.show(activity.supportFragmentManager, dialog.tag)
                        // Hide the ad banner while the dialog is shown
                        ViewUtils.hide(activity.binding.rlRouletteAdmob)
                        // Removal happens only on confirm; a dismissed dialog leaves the wheel in
                        // place.
                        dialog.onConfirm = { activity.removeWheel(id) }
                        // The banner comes back when the dialog closes, confirmed or not.
                        dialog.dismissListener = DismissListener { ViewUtils.show(activity.binding.rlRouletteAdmob) }
                    }
                }
                holder.popupWindow?.dismiss()
            }
        }
    }
}
