/*
 * Holds the spin-play screen's views, each found once at construction. Instances come only from
 * inflate, because the constructor is private.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.widget.spinview.SpinViewLayout

/** The binding of activity_spin_play (the choose / couples screen). */
class BrideBexBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * requireViewById throws IllegalArgumentException when an id is absent, so a layout missing
     * any of these views fails as soon as it is inflated.
     */
    val ivBrideBexBack: ImageView = rootView.requireViewById(R.id.ivBrideBexBack)
    val brideBexToggle: View = rootView.requireViewById(R.id.brideBexToggle)
    val tvBrideBexTitle: TextView = rootView.requireViewById(R.id.tvBrideBexTitle)
    val tvBrideBexSubtitle: TextView = rootView.requireViewById(R.id.tvBrideBexSubtitle)
    val tvBrideBexSize: TextView = rootView.requireViewById(R.id.tvBrideBexSize)
    val ivBrideBexMore: ImageView = rootView.requireViewById(R.id.ivBrideBexMore)
    val cvBrideBex: CardView = rootView.requireViewById(R.id.cvBrideBex)
    val rvBrideBex: RecyclerView = rootView.requireViewById(R.id.rvBrideBex)
    val brideBexWheel: SpinViewLayout = rootView.requireViewById(R.id.brideBexWheel)
    val tvBrideBexSpin: TextView = rootView.requireViewById(R.id.tvBrideBexSpin)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = BrideBexBinding(inflater.inflate(R.layout.activity_spin_play, null, false))
    }
}
