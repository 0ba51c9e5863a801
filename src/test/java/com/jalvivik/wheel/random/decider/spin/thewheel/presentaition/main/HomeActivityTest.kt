/*
 * Drives HomeActivity through its entry rows and buttons, its back handling, and a process stop
 * followed by a return. Each click is followed by idling the main looper and reading the next
 * started intent from the activity's shadow. The back test counts on exactly one ExitAppDialog per
 * back press and reaches its buttons through ExitAppBinding. The last test creates the manifest's
 * providers first, then watches the shared AppOpenManager from a process-lifecycle observer.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main

import android.os.Looper
import android.view.View
import ads.AppOpenManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.exitdialog.AdCallbackHandler
import app.exitdialog.ExitAppDialog
import com.jalvivik.wheel.random.decider.spin.thewheel.AppStart
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex.BrideBexActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.guideplay.GuideActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.setting.SettingActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.RouletteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import th.DisplayType
import java.time.Duration
import ui.binding.ExitAppBinding

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * idle runs only what is due now, without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachEntryOpensItsScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val rv = home.binding.rvHome
        // Clicks the view with the given id inside that row's item, runs the queued work and
        // returns the intent the click started.
        fun play(row: Int, id: Int): android.content.Intent {
            rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id)!!.performClick()
            idle()
            return shadowOf(home).nextStartedActivity
        }
        assertEquals(RouletteActivity::class.java.name, play(0, R.id.tvFieldRouletteRankingPlay).component!!.className)
        // Rows 2 and 3 use the same button id and both open BrideBexActivity; only the DisplayType
        // extra, CHOOSE or COUPLE, tells them apart.
        val choose = play(2, R.id.tvFieldChooseHomograftPlay)
        assertEquals(BrideBexActivity::class.java.name, choose.component!!.className)
        assertEquals(DisplayType.CHOOSE, choose.getSerializableExtra(HomeActivity.DISPLAY_TYPE_KEY))
        assertEquals(DisplayType.COUPLE, play(3, R.id.tvFieldChooseHomograftPlay).getSerializableExtra(HomeActivity.DISPLAY_TYPE_KEY))
        home.binding.ivHomeGuide.performClick(); idle()
        assertEquals(GuideActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.binding.ivHomeSetting.performClick(); idle()
        assertEquals(SettingActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun backAsksAndOnlyExitLeaves() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun dialog(): ExitAppDialog {
            home.onBackPressedDispatcher.onBackPressed(); idle()
            // single fails if a back press added no dialog or a second one, so each call expects
            // exactly one open ExitAppDialog.
            return home.supportFragmentManager.fragments.filterIsInstance<ExitAppDialog>().single()
        }
        val first = dialog()
        assertFalse(shadowOf(first.dialog).isCancelableOnTouchOutside) // the config's own flag, not its dim flag
        (first.binding as ExitAppBinding).btnCancel.performClick(); idle()
        // Cancel only dismisses: Home keeps running and no ExitAppDialog remains.
        assertFalse(home.isFinishing)
        assertTrue(home.supportFragmentManager.fragments.none { it is ExitAppDialog })
        AdCallbackHandler(first, 0).k(null) // an ad that arrives after Cancel is dropped
        prefs.AppPreferences.saveRated() // the 2nd back offers the rate dialog to unrated apps
        (dialog().binding as ExitAppBinding).btnExit.performClick(); idle()
        // Exit, unlike Cancel, finishes Home.
        assertTrue(home.isFinishing)
    }

    @Test
    fun onReturningTheAppOpenAdIsAskedForAndHomeStays() {
        // The providers are created before Home is built.
        AppStart.createProviders(RuntimeEnvironment.getApplication())
        val manager = AppOpenManager.getInstance()
        val askingAtStart = mutableListOf<Boolean>()
        // Records, at every process start, whether the shared AppOpenManager is loading an ad at
        // that moment.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) { askingAtStart += manager.isLoadingAd }
        })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After a second, the load begun at the first start is no longer in progress.
        assertFalse(manager.isLoadingAd)
        home.pause().stop()
        // ProcessLifecycleOwner reports the process stop only after a short delay of about 700 ms.
        // A full second of idling lets that stop land, so the restart below counts as a second
        // process start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.restart().start().resume()
        // Both process starts, the first and the return, find a load already under way when this
        // observer runs.
        assertEquals(listOf(true, true), askingAtStart)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Once the return's load settles, no ad is loading or showing and Home has not finished.
        assertFalse(manager.isLoadingAd || manager.showingAd || home.get().isFinishing)
    }
}
