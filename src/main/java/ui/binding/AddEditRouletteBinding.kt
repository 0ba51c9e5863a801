/*
 * Looks up the add/edit wheel screen's views once, when the binding is built, and exposes them as
 * fields that Java can read.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import ui.widget.StepperView

/** The binding of activity_add_edit_roulette. */
class AddEditRouletteBinding(private val rootView: View) : ViewBinding {
    /**
     * Every lookup runs in the constructor, and the !! makes a missing id throw there instead of
     * at first use.
     */
    @JvmField val tvAddEditRouletteTitle: TextView = rootView.findViewById(R.id.tvAddEditRouletteTitle)!!
    @JvmField val ivAddEditRouletteBack: ImageView = rootView.findViewById(R.id.ivAddEditRouletteBack)!!
    @JvmField val edtTitle: EditText = rootView.findViewById(R.id.edtTitle)!!
    @JvmField val stepperRepeat: StepperView = rootView.findViewById(R.id.stepperRepeat)!!
    @JvmField val rvAddEditRoulette: RecyclerView = rootView.findViewById(R.id.rvAddEditRoulette)!!
    @JvmField val tvAddEditRouletteSave: TextView = rootView.findViewById(R.id.tvAddEditRouletteSave)!!
    @JvmField val tvAddEditRoulettePreview: TextView = rootView.findViewById(R.id.tvAddEditRoulettePreview)!!
    @JvmField val rlAddEditNewRouletteAdmob: RelativeLayout = rootView.findViewById(R.id.rlAddEditNewRouletteAdmob)!!

    /**
     * Returns the same view that the lookups ran against.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates with no parent and attach false, so the root comes back unattached for the
         * caller to place.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            AddEditRouletteBinding(inflater.inflate(R.layout.activity_add_edit_roulette, null, false))
    }
}
