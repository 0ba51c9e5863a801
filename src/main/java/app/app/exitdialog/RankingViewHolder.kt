package app.exitdialog

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import rankingbinding.ItemRouletteRankingBinding

import app.ui.ViewUtils

class RankingViewHolder(adapter: ExitFieldAdapter, val binding: ItemRouletteRankingBinding) :
    RecyclerView.ViewHolder(binding.rootLayout as ConstraintLayout) {
    init {
        val textView = binding.tvFieldRouletteRankingPlay as TextView
        // Only the play text takes clicks. Type 1 sends the clicked FieldItem to the adapter's
        // listener.
        ViewUtils.setClickListener(textView, ClickHandler(1, adapter, this))
    }
}
