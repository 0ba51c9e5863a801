/*
 * Holds the views of one size row together with its adapter. A debounced click handler is attached
 * once when the holder is created. bind only sets the size text colour: the orange colour when the
 * item is selected, n8 otherwise.
 */
package bridebex

import androidx.recyclerview.widget.RecyclerView
import app.exitdialog.ClickHandler
import app.ui.ViewUtils
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import s1.FieldBrideBexItemBinding

class FieldViewHolder(
    val adapter: FieldAdapter,
    val binding: FieldBrideBexItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        ViewUtils.setDebouncedClick(binding.root, ClickHandler(4, adapter, this))
    }

    fun bind(item: BrideBexDisplay) {
        val color =
            if (item.isSelect) ViewUtils.getColor(R.color.orange_primary_bold) else ViewUtils.getColor(
                R.color.n8
            )
        binding.tvFieldBrideBex.setTextColor(color)

    }
}
