/*
 * Inflates activity_preview_roulette and resolves its wheel, spin and winner texts, animation view
 * and close icon while the object is built.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import rubikstudio.library.LuckyWheelView

/** The binding of activity_preview_roulette. */
class PreviewRouletteBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * requireViewById throws IllegalArgumentException for a missing id, so a layout lacking one of
     * these views fails at inflate instead of on first use.
     */
    val luckyWheel: LuckyWheelView = rootView.requireViewById(R.id.luckyWheel)
    val tvPreviewRouletteSpin: TextView = rootView.requireViewById(R.id.tvPreviewRouletteSpin)
    val tvPreviewRouletteWinner: TextView = rootView.requireViewById(R.id.tvPreviewRouletteWinner)
    /**
     * Typed as plain View, so any view class at that id fits.
     */
    val lavPreviewRouletteAnimation: View = rootView.requireViewById(R.id.lavPreviewRouletteAnimation)
    val ivPreviewRouletteClose: ImageView = rootView.requireViewById(R.id.ivPreviewRouletteClose)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            PreviewRouletteBinding(inflater.inflate(R.layout.activity_preview_roulette, null, false))
    }
}
