/*
 * Gives view-binding screens a fixed start-up sequence. The final onCreate turns on edge-to-edge,
 * then setupBinding calls super.onCreate, applies the saved language and inflates and sets the
 * binding. It then colours the status bar, hides the navigation bar through configureSystemUi, and
 * calls onPostSetup and then onContentReady. The saved language is applied again on every onStart.
 * The companion holds the status bar and navigation helpers, and the instance launchActivity
 * forwards to them with defaults.
 */
package app.ui2

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import events.BusEvent
import events.EventSubscriber
import insets.WindowInsetsCallback
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.ViewUtils
import prefs.AppPreferences

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), EventSubscriber {

    /**
     * Assigned in setupBinding, so configureSystemUi and both hooks can read it, but reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * Called once per onCreate, after the saved locale is applied, so strings inflated here
     * resolve in that language.
     */
    abstract fun createBinding(inflater: LayoutInflater): VB

/**
 * Runs after configureSystemUi and before onContentReady.
 */
open fun onPostSetup() {
    // Optional: override in subclass to add post binding setup logic
}

    open fun onContentReady() {
        // optional: override in subclass
    }
    /**
     * Calls super.onCreate itself, so it belongs inside onCreate only. The locale is set before
     * inflating so the layout picks up the updated resources.
     */
    fun setupBinding(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySavedLanguage()
        binding = createBinding(layoutInflater)
        setContentView(binding.root)
    }

    /** Shows this screen in the language saved under LANGUAGE_SETTING, if one is saved. */
    fun applySavedLanguage() {
        // With no saved code, the screen keeps its current locale.
        val code = AppPreferences.getLanguageCode() ?: return
        val locale = Locale(code)
        // Also changes the process-wide default, so later locale-sensitive formatting uses the
        // saved language.
        Locale.setDefault(locale)
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * From API 30 the controller comes from the decor view and may be null, in which case nothing
     * is configured. Either way the navigation bar is hidden and can be swiped back briefly, the
     * legacy immersive flags are also set, and an insets callback is attached to the root.
     */
    open fun configureSystemUi() {
        val controller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.getWindowInsetsController(window.decorView)
        } else {
            WindowInsetsControllerCompat(window, binding.root)
        }

        controller?.let {
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            it.hide(WindowInsetsCompat.Type.navigationBars())

            // SystemUiListener reacts when the bars become visible again.
            window.decorView.setOnSystemUiVisibilityChangeListener(
               SystemUiListener(this)
            )

            window.decorView.apply {
                setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
            }

            ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsCallback(21))
        }
    }

    /**
     * Final, so subclasses change set-up through onPostSetup and onContentReady rather than by
     * reordering these steps.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        setupBinding(savedInstanceState)

        setStatusBarColor(this, ViewUtils.getColor(R.color.orange_primary_light))

        configureSystemUi()
        onPostSetup()
        onContentReady()
    }

    override fun onStart() {
        super.onStart()
        // Views already inflated are not re-inflated by this, so they keep their text until
        // recreated.
        applySavedLanguage()
    }

    override fun onStop() {
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    override fun onEvent(event: BusEvent) {
    }

    /**
     * Launches with finishCurrent and reverseAnim both false.
     */
    fun launchActivity(targetClass: Class<*>, bundle: Bundle = Bundle(0)) = launchActivity(this, targetClass, bundle)

    companion object {

        // Turning off the light status-bar appearance means the icons are drawn for a dark
        // background on both API paths.
        fun setStatusBarColor(activity: BaseActivity<*>, color: Int) {
            val window = activity.window ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewCompat.getWindowInsetsController(window.decorView)?.let { it.isAppearanceLightStatusBars = false }
            } else {
                var flags = window.decorView.systemUiVisibility
                // Clears only the light-status-bar flag and keeps every other visibility flag, matching
                // setLightStatusBars(false) on R and above.
                flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                window.decorView.systemUiVisibility = flags
            }
            window.statusBarColor = color
        }

        // The transition is overridden right after startActivity and any finish, so it applies to
        // this switch. reverseAnim selects the pop pair of animations instead of the forward pair.
        fun launchActivity(
            fromActivity: BaseActivity<*>,
            targetClass: Class<*>,
            bundle: Bundle = Bundle(0),
            finishCurrent: Boolean = false,
            reverseAnim: Boolean = false
        ) {
            val intent = Intent(fromActivity, targetClass)
            intent.putExtras(bundle)
            // Assigned rather than OR-ed, which is harmless on a fresh intent. finishCurrent also
            // finishes this screen, so it leaves the back stack.
            if (finishCurrent) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            fromActivity.startActivity(intent)
            if (finishCurrent) fromActivity.finish()
            if (reverseAnim)
                fromActivity.overridePendingTransition(R.anim.slide_pop_enter_right_to_left, R.anim.slide_pop_exit_left_to_right)
            else
                fromActivity.overridePendingTransition(R.anim.slide_enter_left_to_right, R.anim.slide_exit_right_to_left)
        }


    }
}
