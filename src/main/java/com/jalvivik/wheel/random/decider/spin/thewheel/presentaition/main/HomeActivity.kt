/*
 * Builds Home's action list from four fixed FieldItem rows, wires the guide and settings icons,
 * and takes over the back button. A row's play action goes through openField to either the wheel
 * list or the spin-play screen. Back goes through onHomeBack, which counts presses in
 * AppPreferences and shows either RateDialog or ExitAppDialog. controller() and exitHandler() both
 * return the one HomeController, whose refresh shows the banner slot again.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main

import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.exitdialog.ActionCallback
import app.exitdialog.ExitAppDialog
import app.exitdialog.ExitFieldAdapter
import app.exitdialog.FieldItem
import app.exitdialog.HomeClickHandler
import app.exitdialog.RunnableDispatcher
import app.push.notification.TypedDelegate
import app.ui.hide
import app.ui.setDebouncedClick
import app.ui.show
import app.ui2.BaseActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex.BrideBexActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.RouletteActivity
import dialog.RateDialog
import kotlin.jvm.internal.Ref
import prefs.AppPreferences
import th.DisplayType
import ui.binding.HomeBinding

/** Home: the wheel list, the two spin-play modes, the guide and settings; back asks before leaving. */
class HomeActivity : BaseActivity<HomeBinding>() {

    /** Shows the banner slot again (RunnableDispatcher kind 0) once the exit dialog that hid it is cancelled. */
    inner class HomeController {
        /**
         * Undoes the hide that onHomeBack applies just before it shows the exit dialog.
         */
        fun refresh() = binding.flHomeAdmob.show()

        fun onExitCanceled() = RunnableDispatcher(this@HomeActivity, 0).run()
    }

    private val homeController = HomeController()

    fun controller() = homeController

    fun exitHandler() = homeController

    override fun createBinding(inflater: LayoutInflater): HomeBinding = HomeBinding.inflate(inflater)

    override fun onPostSetup() {
        val adapter = ExitFieldAdapter()
        adapter.listener = ExitFieldAdapter.Listener { openField(it) }
        binding.rvHome.layoutManager = LinearLayoutManager(this)
        binding.rvHome.adapter = adapter
        adapter.submitList(listOf(
            FieldItem(1, R.string.home_roulette_title, R.string.home_roulette_content),
            FieldItem(2),
            FieldItem(0, R.string.home_choose_title, R.string.home_choose_content, DisplayType.CHOOSE),
            FieldItem(0, R.string.home_couple_title, R.string.home_couple_content, DisplayType.COUPLE)
        ))
        binding.ivHomeGuide.setDebouncedClick(HomeClickHandler(this, 0))
        binding.ivHomeSetting.setDebouncedClick(HomeClickHandler(this, 1))
        // Registered with this activity as owner, so the callback takes over back only while the
        // activity is at least started, and is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onHomeBack()
        })
        // Runs the same RunnableDispatcher kind 0 that onExitCanceled runs, once the screen is set
        // up.
        RunnableDispatcher(this, 0).run()
    }

    /** A row's "play": a spin-play mode opens BrideBexActivity with its DisplayType, the other row the wheel list. */
    fun openField(item: FieldItem) {
        val type = item.displayType
        // Rows without a DisplayType open the wheel list. The others pass their type under
        // DISPLAY_TYPE_KEY, the same string BrideBexViewModel reads back from its saved-state
        // handle.
        if (type == null) launchActivity(RouletteActivity::class.java)
        else launchActivity(BrideBexActivity::class.java, bundleOf(DISPLAY_TYPE_KEY to type))
    }

    /**
     * Back counts its presses (COUNT_RATE_HOME_KEY): until the app is rated, the 2nd, 4th and 6th
     * offer the rate dialog (a rating leaves the app, ActionCallback kind 0); otherwise the exit
     * dialog asks, with the banner hidden until it is cancelled.
     */
    fun onHomeBack() {
        // count is the value before this press. The first press reads 0 and stores 1. The second
        // reads 1, stores 2 and, if the app is not rated, offers the rate dialog. From the seventh
        // press on, count is 6 or more, so only the exit dialog shows.
        val count = AppPreferences.preferences.getInt("COUNT_RATE_HOME_KEY", 0)
        AppPreferences.saveHomeRateCount(count + 1)
        if (!AppPreferences.preferences.getBoolean("RATE_APP_KEY", false) && count in RATE_COUNTS) {
            val dialog = RateDialog()
            dialog.onRate = ActionCallback(Ref.IntRef().apply { element = count + 1 }, this, dialog, 0)
            dialog.show(supportFragmentManager, null)
            return
        }
        binding.flHomeAdmob.hide()
        val dialog = ExitAppDialog()
        dialog.listener = TypedDelegate(this, 0)
        dialog.show(supportFragmentManager, null)
    }

    companion object {
        const val DISPLAY_TYPE_KEY = "DISPLAY_TYPE_KEY"
        private val RATE_COUNTS = setOf(1, 3, 5)
    }
}
