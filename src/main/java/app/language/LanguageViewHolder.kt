/*
 * Holds one language row and draws its selected state. At construction it puts a debounced click
 * on the row root, which goes to a ClickHandler given the adapter and this holder. bindData
 * switches the radio icon between its active and inactive drawables. It also sets the background
 * to an orange gradient when the row is selected and to a dark shape with corner 12 when it is
 * not.
 */
package app.language

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.exitdialog.ClickHandler
import app.ui.ViewUtils
import app.util.ViewHelper
import com.jalvivik.wheel.random.decider.spin.thewheel.R

class LanguageViewHolder(adapter: LanguageAdapter, val binding: ViewHelper) : RecyclerView.ViewHolder(binding.first as ConstraintLayout) {
    init {
        // Registered once per holder, not on each bind, so the handler stays in place for every
        // item this holder shows later.
        ViewUtils.setDebouncedClick(binding.first as ConstraintLayout, ClickHandler(9, adapter, this))
    }

    fun bindData(data: LanguageDisplay) {
        if (data.isSelect) {
            ViewUtils.setImage(binding.queue as ImageView, ViewUtils.getDrawable(R.drawable.ic_radio_active))
            // The gradient is built from two orange colour resources and the dimen_12 dimension.
            val drawable = ViewUtils.createSimpleGradient(intArrayOf(ViewUtils.getColor(R.color.orange_background), ViewUtils.getColor(R.color.orange_gradient_second)), ViewUtils.getDimension(R.dimen.dimen_12))
            (binding.second as ConstraintLayout).setBackground(drawable)
        } else {
            ViewUtils.setImage(binding.queue as ImageView, ViewUtils.getDrawable(R.drawable.ic_radio_inactive))
            val drawable = ViewUtils.getDrawable(R.drawable.shape_bg_black_light_corner_12)
            (binding.second as ConstraintLayout).setBackground(drawable)
        }
    }
}
