package app.intro2

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.messaging.s_2

/**
 * Throws ClassCastException if binding.b holds any view other than a LinearLayoutCompat.
 */
class IntroViewHolder(val binding: s_2) : RecyclerView.ViewHolder(binding.b as LinearLayoutCompat)
