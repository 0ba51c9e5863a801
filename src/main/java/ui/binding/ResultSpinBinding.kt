/*
 * Holds the result screen's views, each required at construction, and is built only through
 * inflate.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.jalvivik.wheel.random.decider.spin.thewheel.R

/** The binding of activity_result_spin. */
class ResultSpinBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * requireViewById throws if an id is missing, so a faulty layout fails immediately.
     */
    val ivResultSpinClose: ImageView = rootView.requireViewById(R.id.ivResultSpinClose)
    val ivResultSpinHome: ImageView = rootView.requireViewById(R.id.ivResultSpinHome)
    val ivResultSpin: ImageView = rootView.requireViewById(R.id.ivResultSpin)
    /**
     * Declared as FrameLayout, so the layout's view with this id must be one.
     */
    val rlResultSpinAdmob: FrameLayout = rootView.requireViewById(R.id.rlResultSpinAdmob)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ResultSpinBinding(inflater.inflate(R.layout.activity_result_spin, null, false))
    }
}
