/*
 * Row holder with no click handling; the binding's root becomes the item view.
 */
package app.exitdialog

import androidx.recyclerview.widget.RecyclerView

import rowbinding.ItemRowBinding

class PlainViewHolder(val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.rootLayout)
