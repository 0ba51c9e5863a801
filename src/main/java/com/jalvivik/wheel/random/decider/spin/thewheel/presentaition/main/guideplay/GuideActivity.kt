/*
 * Shows the play guide and routes both its back arrow and the system back button through close.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.guideplay

import android.view.LayoutInflater
import app.net.DispatchLambda
import app.ui.setDebouncedClick
import app.ui2.BaseActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.HomeActivity
import ui.binding.GuideBinding

/** How to play. Opened at first run (IS_SHOW_FIRST_KEY) it leads on to Home; otherwise back only closes it. */
class GuideActivity : BaseActivity<GuideBinding>() {

    override fun createBinding(inflater: LayoutInflater): GuideBinding = GuideBinding.inflate(inflater)

    override fun onPostSetup() {
        binding.ivGuideBack.setDebouncedClick { close() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = close()

    private fun close() {
        // The extra defaults to false, so only a first-run launch also opens Home. DispatchLambda
        // kind 2 runs either way.
        if (intent.getBooleanExtra("IS_SHOW_FIRST_KEY", false)) launchActivity(HomeActivity::class.java)
        DispatchLambda(this, 2).invoke()
    }
}
