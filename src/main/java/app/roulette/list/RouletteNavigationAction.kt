/*
 * Click callback for the screen-level buttons: mode 0 runs the activity's back handling, and any
 * other mode opens AddEditRouletteActivity with no bundle, so no existing wheel is passed.
 */
package app.roulette.list

import android.view.View
import app.ui2.BaseActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.RouletteActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteActivity

class RouletteNavigationAction(private val activity: RouletteActivity, private val mode: Int) : (View) -> Unit {

    // Mode 0: Back action, any other mode: Add Wheel
    override fun invoke(it: View) {
        when (mode) {
            // Routes back through onBackPressed, so the activity's own back handling applies.
            0 -> activity.onBackPressed()
            else -> BaseActivity.launchActivity(activity, AddEditRouletteActivity::class.java)
        }
    }
}
