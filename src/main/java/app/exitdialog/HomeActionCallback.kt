/*
 * Runs as a no-argument function and opens the guide screen through the Home activity it holds,
 * whatever kind it was built with.
 */
package app.exitdialog

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.HomeActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.guideplay.GuideActivity

/** What Home does once its interstitial is over (or none was shown): kind 0 opens the guide. */
class HomeActionCallback(val activity: HomeActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.launchActivity(GuideActivity::class.java)
    }
}
