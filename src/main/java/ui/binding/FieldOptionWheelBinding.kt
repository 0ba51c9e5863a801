/*
 * Finds one option row's views eagerly and exposes them as fields for an adapter to fill.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.jalvivik.wheel.random.decider.spin.thewheel.R

/** The binding of an option row (field_option_wheel_item). */
class FieldOptionWheelBinding(private val rootView: View) : ViewBinding {
    /**
     * If an id is missing, findViewById returns null and the !! throws at construction.
     */
    @JvmField val cardView: CardView = rootView.findViewById(R.id.cardView)!!
    @JvmField val vFieldOptionWheelColor: View = rootView.findViewById(R.id.vFieldOptionWheelColor)!!
    @JvmField val tvFieldOptionWheelContent: TextView = rootView.findViewById(R.id.tvFieldOptionWheelContent)!!
    @JvmField val ivFieldOptionWheelDelete: ImageView = rootView.findViewById(R.id.ivFieldOptionWheelDelete)!!

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With attach true the inflater returns parent rather than the row, so getRoot would then
         * be the parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FieldOptionWheelBinding(inflater.inflate(R.layout.field_option_wheel_item, parent, attach))
    }
}
