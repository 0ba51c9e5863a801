/*
 * Row holder for choosing a field; it registers ClickHandler type 0 on its play text view, which
 * passes the row's FieldItem to the adapter listener.
 */
package app.exitdialog

import androidx.recyclerview.widget.RecyclerView

import fieldbinding.ItemFieldChooseBinding

import app.ui.ViewUtils

class FieldChooseViewHolder(adapter: ExitFieldAdapter, val binding: ItemFieldChooseBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {
    init {
        val textView = binding.tvFieldChooseHomograftPlay
        ViewUtils.setDebouncedClick(textView, ClickHandler(0, adapter, this))
    }
}
