/*
 * Inflates activity_spin_roulette and resolves its nine views when built: the wheel, the spin and
 * winner texts, the animation view, the share row, and the close, edit, list and setting icons.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import rubikstudio.library.LuckyWheelView

/** The binding of activity_spin_roulette (the spin screen). */
class SpinRouletteBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Each lookup throws IllegalArgumentException if its id is missing, and a view of another
     * class at that id fails the assignment with ClassCastException.
     */
    val luckyWheel: LuckyWheelView = rootView.requireViewById(R.id.luckyWheel)
    val tvPriveRioSpin: TextView = rootView.requireViewById(R.id.tvPriveRioSpin)
    val tvPriveRioWinner: TextView = rootView.requireViewById(R.id.tvPriveRioWinner)
    val lavPriveRioAnimation: View = rootView.requireViewById(R.id.lavPriveRioAnimation)
    val llPriveRioShare: LinearLayout = rootView.requireViewById(R.id.llPriveRioShare)
    val ivPriveRioClose: ImageView = rootView.requireViewById(R.id.ivPriveRioClose)
    val ivPriveRioEdit: ImageView = rootView.requireViewById(R.id.ivPriveRioEdit)
    val ivPriveRioList: ImageView = rootView.requireViewById(R.id.ivPriveRioList)
    val ivPriveRioSetting: ImageView = rootView.requireViewById(R.id.ivPriveRioSetting)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflated with no parent and not attached, so the screen attaches getRoot itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            SpinRouletteBinding(inflater.inflate(R.layout.activity_spin_roulette, null, false))
    }
}
