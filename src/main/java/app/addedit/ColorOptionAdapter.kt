/*
 * A ListAdapter over ColorOptionItem that uses the DiffUtil callback passed in to compare entries.
 * It inflates one swatch layout per entry. A click goes through ClickHandler kind 8, with both the
 * adapter and the holder. listener holds the option dialog's owner.
 */
package app.addedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.exitdialog.ClickHandler
import app.ui.setDebouncedClick
import com.jalvivik.wheel.random.decider.spin.thewheel.R

/** The option dialog's palette: a swatch per colour, marked when picked; a tap picks it. */
class ColorOptionAdapter(diff: DiffUtil.ItemCallback<ColorOptionItem>) : ListAdapter<ColorOptionItem, ColorOptionAdapter.Holder>(diff) {

    var listener: ViewModelOwner? = null

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // The click is set once, when the holder is created rather than on each bind, so a
            // recycled holder keeps a single listener.
            view.setDebouncedClick { ClickHandler(8, this@ColorOptionAdapter, this).invoke(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.field_color_option_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // A null colour paints 0, which is fully transparent.
        holder.itemView.findViewById<View>(R.id.vFieldColorOption)!!.setBackgroundColor(item.color ?: 0)
        // Only the picked entry shows its check mark; every other entry's mark is GONE.
        holder.itemView.findViewById<View>(R.id.ivFieldColorOptionSelect)!!.visibility = if (item.selected) View.VISIBLE else View.GONE
    }
}
