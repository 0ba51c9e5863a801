/*
 * Finds one wheel-list row's title, spin label and menu icon at construction.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.jalvivik.wheel.random.decider.spin.thewheel.R

/** The binding of a wheel-list row (field_roulette_item). */
class FieldRouletteBinding(private val rootView: View) : ViewBinding {
    /**
     * The !! turns a missing id into an immediate exception.
     */
    @JvmField val tvFieldRouletteTitle: TextView = rootView.findViewById(R.id.tvFieldRouletteTitle)!!
    @JvmField val tvFieldRouletteSpin: TextView = rootView.findViewById(R.id.tvFieldRouletteSpin)!!
    @JvmField val ivFieldRouletteMore: ImageView = rootView.findViewById(R.id.ivFieldRouletteMore)!!

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Passing parent lets the row's layout params resolve against it, even when attach is
         * false.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FieldRouletteBinding(inflater.inflate(R.layout.field_roulette_item, parent, attach))
    }
}
