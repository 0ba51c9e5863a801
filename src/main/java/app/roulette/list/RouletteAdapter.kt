/*
 * Renders the saved wheels as rows showing only each wheel's title, and diffs updates through
 * ItemDiffCallback kind 4. Each holder is given this adapter.
 */
package app.roulette.list

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.exitdialog.ItemDiffCallback
import app.wheel.model.Wheel
import ui.binding.FieldRouletteBinding

/** The wheel list's rows: each shows the wheel's title; [activityRef] is the list screen the rows act on. */
class RouletteAdapter : ListAdapter<Wheel, RouletteViewHolder>(ItemDiffCallback(4)) {

    class ActivityRef(val activity: Activity)

    /**
     * RouletteActivity sets this before attaching the adapter, so rows are bound only after it is
     * set.
     */
    var activityRef: ActivityRef? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RouletteViewHolder(this, FieldRouletteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RouletteViewHolder, position: Int) {
        holder.binding.tvFieldRouletteTitle.text = getItem(position).title
    }

    /**
     * Widened to public so code outside the adapter can read the Wheel at a position.
     */
    public override fun getItem(position: Int): Wheel = super.getItem(position)
}
