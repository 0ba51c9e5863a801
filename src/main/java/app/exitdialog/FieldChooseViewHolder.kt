package app.exitdialog

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import fieldbinding.ItemFieldChooseBinding

import app.ui.ViewUtils

class FieldChooseViewHolder(adapter: ExitFieldAdapter, val binding: ItemFieldChooseBinding) :
    RecyclerView.ViewHolder(binding.rootLayout as ConstraintLayout) {
    init {
        val textView = binding.tvFieldChooseHomograftPlay as TextView
        // Only the play text takes clicks. Type 0 sends the clicked FieldItem to the adapter's
        // listener.
        ViewUtils.setDebouncedClick(textView, ClickHandler(0, adapter, this))
    }
}
