/*
 * Wraps an already inflated field_spin_play_item view without inflating anything; both lookups run
 * on construction and throw IllegalArgumentException if their id is missing.
 */
package s1

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.jalvivik.wheel.random.decider.spin.thewheel.R

/** The binding of field_spin_play_item (one size in the size list). */
class FieldBrideBexItemBinding private constructor(private val rootView: View) : ViewBinding {
    val tvFieldBrideBex: TextView = rootView.requireViewById(R.id.tvFieldBrideBex)
    val vFieldBrideBexDivider: View = rootView.requireViewById(R.id.vFieldBrideBexDivider)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = FieldBrideBexItemBinding(view)
    }
}
