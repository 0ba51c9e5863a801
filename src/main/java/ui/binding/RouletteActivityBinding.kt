/*
 * Finds the wheel-list screen's back and add buttons, its list and its ad slot once, at
 * construction.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jalvivik.wheel.random.decider.spin.thewheel.R

/** The binding of activity_roulette. */
class RouletteActivityBinding(private val rootView: View) : ViewBinding {
    /**
     * The !! makes a missing id throw when the binding is built.
     */
    @JvmField val ivRouletteBack: ImageView = rootView.findViewById(R.id.ivRouletteBack)!!
    @JvmField val ivRouletteAdd: ImageView = rootView.findViewById(R.id.ivRouletteAdd)!!
    @JvmField val rvRoulette: RecyclerView = rootView.findViewById(R.id.rvRoulette)!!
    @JvmField val rlRouletteAdmob: RelativeLayout = rootView.findViewById(R.id.rlRouletteAdmob)!!

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = RouletteActivityBinding(inflater.inflate(R.layout.activity_roulette, null, false))
    }
}
