/*
 * Steps through the first-run path screen by screen. Each test starts one activity with the intent
 * the previous screen was seen to send, then reads the next intent from the application's shadow.
 * Every step idles the main looper, so click listeners and posted work run before the checks.
 * Preferences such as the chosen language and the language-selected flag carry state between
 * screens, and tests that stand for a later run set them first.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import admanager.AdManager
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.intro.IntroActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague.LanguageActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.HomeActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.guideplay.GuideActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import prefs.AppPreferences
import java.time.Duration

/** Start, language at first run, intro, guide, later runs; each screen started with the intent the previous one sends. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * 600 ms of looper time follows each tap; the splash step passes a longer wait of its own.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** A finger's tap: down and up on the view, as a user does (a disabled view ignores it). */
    private fun tap(view: View) {
        // Both events share the down time t and sit at (1, 1). The up follows only 10 ms later,
        // well under the long-press timeout, so the view sees a plain click.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    private fun splashLeadsTo(): Intent {
        start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Five seconds of looper time let any timed move off the splash run before its started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun firstStartGoesFromSplashToLanguage() {
        val next = splashLeadsTo()
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        // From the splash this flag is true; SettingActivityTest expects it false when the same
        // screen is opened from settings.
        assertTrue(next.getBooleanExtra("START_APP_KEY", false))
    }

    @Test
    fun languagePickAndConfirmSaveTheCodeAndOpenIntro() {
        val intent = Intent(app, LanguageActivity::class.java).putExtras(bundleOf("START_APP_KEY" to true))
        val activity = start(LanguageActivity::class.java, intent)
        val list = activity.binding.rvLanguage
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create and bind its
        // rows, so findViewHolderForAdapterPosition below finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(5, list.adapter!!.itemCount)
        tap(activity.binding.ivLanguageSelect)
        assertNull(shadowOf(app).nextStartedActivity)
        // Position 1 of the five rows is Spanish, and its code es is saved on confirm.
        val spanish = (list.findViewHolderForAdapterPosition(1) as RecyclerView.ViewHolder).itemView
        assertEquals("Spanish", spanish.findViewById<TextView>(R.id.tvLanguage)!!.text.toString())
        tap(spanish)
        tap(activity.binding.ivLanguageSelect)
        assertEquals("es", AppPreferences.getLanguageCode())
        assertTrue(AppPreferences.isLanguageSelected())
        assertEquals(IntroActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun fourNextsOpenTheGuideInTheChosenLanguage() {
        // commit writes synchronously, so the language is in place before IntroActivity is
        // created.
        AppPreferences.preferences.edit().putString("LANGUAGE_SETTING", "es").commit()
        val activity = start(IntroActivity::class.java, Intent(app, IntroActivity::class.java))
        val title = activity.binding.vp2Intro.findViewById<TextView>(R.id.tvIntroTitle)!!
        assertEquals("Gira la ruleta", title.text.toString())
        // Three taps move the pager from page 0 to page 3, and the ad must have shown by then; the
        // fourth tap, below, leaves the intro.
        repeat(3) { tap(activity.binding.tvIntroNext) }
        assertEquals(3, activity.binding.vp2Intro.currentItem)
        assertTrue(activity.adShown)
        tap(activity.binding.tvIntroNext)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, next.component!!.className)
        // The flag marks the guide as reached during the first run, which guideAtFirstRunLeadsHome
        // relies on.
        assertTrue(next.getBooleanExtra("IS_SHOW_FIRST_KEY", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNativeAdsOffNoIntroPageShowsTheAdSlot() {
        // ConnectivityManager is made to report a connected Wi-Fi network, with its type name set
        // to WIFI by reflection, so only the nativeEnabled switch differs.
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
        // AdManager.getInstance() holds shared state, so the finally restores nativeEnabled even
        // if an assertion fails.
        AdManager.getInstance().nativeEnabled = false
        try {
            val activity = start(IntroActivity::class.java, Intent(app, IntroActivity::class.java))
            val shownOn = mutableListOf<Int>()
            // The callback is registered after start, so page 0's first selection is missed; pages
            // 1 to 3 reached by the taps are recorded only when the ad container is visible.
            activity.binding.vp2Intro.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (activity.binding.adContainer.visibility == View.VISIBLE) shownOn += position
                }
            })
            repeat(3) { tap(activity.binding.tvIntroNext) }
            assertEquals(emptyList<Int>(), shownOn)
        } finally {
            AdManager.getInstance().nativeEnabled = true
        }
    }

    @Test
    fun guideAtFirstRunLeadsHome() {
        val intent = Intent(app, GuideActivity::class.java).putExtras(bundleOf("IS_SHOW_FIRST_KEY" to true))
        val activity = start(GuideActivity::class.java, intent)
        // With IS_SHOW_FIRST_KEY true, the back button leads to HomeActivity and closes the guide.
        tap(activity.binding.ivGuideBack)
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterStartSkipsTheLanguageScreen() {
        // A later run is one where the language-selected flag is already set, and the splash then
        // goes straight home.
        AppPreferences.setLanguageSelected(true)
        assertEquals(HomeActivity::class.java.name, splashLeadsTo().component!!.className)
    }
}
