/*
 * A ListAdapter that shows BrideBexDisplay sizes as rows and diffs them with the ItemCallback the
 * caller supplies. A full bind sets the size text, the divider and the text colour. A bind that
 * carries "UPDATE_STATE_PAYLOAD" only recolours the row through FieldViewHolder.bind. Both
 * onBindViewHolder overloads send full binds through bindItem, so those two paths stay the same.
 */
package bridebex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.push.notification.TypedDelegate
import app.ui.ViewUtils
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import s1.FieldBrideBexItemBinding

class FieldAdapter(
    diffCallback: DiffUtil.ItemCallback<BrideBexDisplay>
) : ListAdapter<BrideBexDisplay, FieldViewHolder>(diffCallback) {

    var listener: TypedDelegate? = null

    fun bindItem(holder: FieldViewHolder, position: Int) {
        val item = getItem(position)
        // A null size shows as the text "null", because toString is called on the nullable value.
        holder.binding.tvFieldBrideBex.text = item.size.toString()
        // The check uses the adapter's current list: with four sizes, only the row at position 3
        // hides its divider.
        val lastIndex = holder.adapter.currentList.lastIndex
        // The last item has no divider below it
        if (holder.bindingAdapterPosition == lastIndex) {
            ViewUtils.hide(holder.binding.vFieldBrideBexDivider)
        } else {
            ViewUtils.show(holder.binding.vFieldBrideBexDivider)
        }
        holder.bind(item)
    }

    override fun onBindViewHolder(holder: FieldViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldViewHolder {
        val binding = FieldBrideBexItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.field_spin_play_item, parent, false)
        )
        return FieldViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: FieldViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind. Otherwise only known payloads are applied and
        // any other value is ignored, so the text and divider are left as they are.
        if (payloads.isEmpty()) {
            bindItem(holder, position)
        } else {
            val item = getItem(position)
            payloads.forEach {
                when (it) {
                    "UPDATE_STATE_PAYLOAD" -> holder.bind(item)
                }
            }
        }
    }
}
