package app.intro2

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import ui.binding.IntroItemBinding

/**
 * The page's root is the binding's LinearLayoutCompat.
 */
class IntroViewHolder(val binding: IntroItemBinding) : RecyclerView.ViewHolder(binding.root)
