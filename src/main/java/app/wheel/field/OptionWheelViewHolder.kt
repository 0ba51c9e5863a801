/*
 * Holds one option row's binding and, at construction, wires its two debounced click targets: the
 * card opens editing and the delete icon removes the option.
 */
package app.wheel.field

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewUtils
import ui.binding.FieldOptionWheelBinding

/**
 * ViewHolder for option wheel items in the roulette edit screen.
 */
class OptionWheelViewHolder(
    adapter: FieldOptionAdapter,
    val binding: FieldOptionWheelBinding

) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {

    init {
        // Each listener keeps this holder, so it reads the row position at click time rather than
        // at binding time.
        ViewUtils.setDebouncedClick(binding.cardView, OptionWheelClickListener(adapter, this, 0))
        ViewUtils.setDebouncedClick(binding.ivFieldOptionWheelDelete, OptionWheelClickListener(adapter, this, 1))
    }
}
