/*
 * Ranking row holder; its queue text view registers ClickHandler type 1, which passes the row's
 * FieldItem to the adapter's listener.
 */
package app.exitdialog

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.util.ViewHelper

import app.ui.ViewUtils

class RankingViewHolder(adapter: ExitFieldAdapter, val binding: ViewHelper) :
    RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
    init {
        val textView = binding.queue as TextView
        ViewUtils.setDebouncedClick(textView, ClickHandler(1, adapter, this))
    }
}
