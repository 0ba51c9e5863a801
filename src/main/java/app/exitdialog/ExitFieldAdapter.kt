/*
 * The Home list adapter: each FieldItem's viewType picks its holder. Mode rows and the wheel-list
 * row get their title and content string resources bound. Holders of types 0 and 1 receive the
 * adapter itself.
 */
package app.exitdialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewHelper
import fieldbinding.ItemFieldChooseBinding
import rowbinding.ItemRowBinding
import th.DisplayType

/**
 * A Home row. [viewType] picks its layout: 0 a spin-play mode, 1 the wheel list, 2 a plain heading.
 * [displayType] is the mode a row of type 0 opens.
 */
data class FieldItem(val viewType: Int, val title: Int = 0, val content: Int = 0, val displayType: DisplayType? = null)

/** The Home entry list; a row's "play" tells [listener] which entry was picked. */
class ExitFieldAdapter : ListAdapter<FieldItem, RecyclerView.ViewHolder>(ItemDiffCallback(0)) {

    fun interface Listener {
        fun onItemClick(item: FieldItem)
    }

    var listener: Listener? = null

    /**
     * Made public because ListAdapter's getItem is protected, so code outside the adapter can read
     * rows.
     */
    public override fun getItem(position: Int): FieldItem = super.getItem(position)

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any viewType other than 0 or 1 gets the plain row.
        return when (viewType) {
            0 -> FieldChooseViewHolder(this, ItemFieldChooseBinding.inflate(inflater, parent, false))
            1 -> RankingViewHolder(this, ViewHelper.inflateRankingItem(inflater, parent))
            else -> PlainViewHolder(ItemRowBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // title and content are string resource ids bound with setText(int), so they must be valid
        // ids. For ranking rows, the binding's fourth and third views carry them.
        if (holder is FieldChooseViewHolder) {
            holder.binding.tvFieldChooseHomograftTitle.setText(item.title)
            holder.binding.tvFieldChooseHomograftContent.setText(item.content)
        } else if (holder is RankingViewHolder) {
            (holder.binding.fourth as TextView).setText(item.title)
            (holder.binding.third as TextView).setText(item.content)
        }
    }
}
