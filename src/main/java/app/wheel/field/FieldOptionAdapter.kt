/*
 * Feeds Add/Edit's option list from a mixed list: OptionWheel items become option rows, and
 * anything else becomes the add row, which calls back into the activity through listener.
 */
package app.wheel.field

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.exitdialog.ItemDiffCallback
import app.ui.setDebouncedClick
import app.wheel.model.OptionWheel
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteActivity
import ui.binding.FieldOptionWheelBinding

/** The option list of Add/Edit: a row per option (name and colour), then the "add option" row. */
class FieldOptionAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(2)) {

    class Listener(val activity: AddEditRouletteActivity)

    var listener: Listener? = null

    /**
     * View type 0 marks an OptionWheel and 1 any other item. Both onCreateViewHolder and
     * onBindViewHolder rely on this split.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is OptionWheel) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 0) return OptionWheelViewHolder(this, FieldOptionWheelBinding.inflate(inflater, parent, false))
        val row = inflater.inflate(R.layout.field_option_wheel_add, parent, false)
        // The click is wired once, when the row is created, and reads listener only at click time.
        // A listener set later still works, and with none set the click does nothing.
        row.setDebouncedClick { listener?.activity?.openOptionDialog() }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Add rows have nothing to bind and return here.
        val option = getItem(position) as? OptionWheel ?: return
        with((holder as OptionWheelViewHolder).binding) {
            tvFieldOptionWheelContent.text = option.content
            // A null colour paints 0, a fully transparent background.
            vFieldOptionWheelColor.setBackgroundColor(option.color ?: 0)
        }
    }

    public override fun getItem(position: Int): Any = super.getItem(position)
}
