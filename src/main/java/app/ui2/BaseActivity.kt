package app.ui2

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.j0_2
import androidx.activity.k0_2
import androidx.activity.r_2
import androidx.activity.s_2
import androidx.activity.t_2
import androidx.activity.v_2
import androidx.activity.w_2
import binding.ActivityLayoutBinding
import bus.Subscribe
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import compat.CompatActivity
import compat.CompatStateProvider
import events.BusEvent
import events.EventSubscriber
import insets.WindowInsetsCallback
import listeners.ContextReadyListener
import org.greenrobot.eventbus.ThreadMode
import app.ui.ViewUtils
import views.SystemBarsController
import views.ViewHelper
import views.ViewInsetsApi

/**
 * onCreate is final; subclasses customise only through createBinding, configureSystemUi,
 * onPostSetup and onContentReady.
 */
abstract class BaseActivity : CompatActivity(), EventSubscriber {

    lateinit var binding: ActivityLayoutBinding

    init {
        // Both are registered in the constructor, before onCreate runs.
        savedStateRegistry.d("androidx:appcompat", CompatStateProvider(this))
        addOnContextAvailableListener(ContextReadyListener(this, 2))
    }

    abstract fun createBinding(inflater: LayoutInflater): ActivityLayoutBinding

open fun onPostSetup() {
    // Optional: override in subclass to add post binding setup logic
}

    open fun onContentReady() {
        // optional: override in subclass
    }
    fun setupBinding(savedInstanceState: Bundle?) {
        // super.onCreate runs here rather than in onCreate, so setupBinding must be called once,
        // before anything touches binding.
        super.onCreate(savedInstanceState)
        android.support.v4.media.session.b_2.t(this)
        binding = createBinding(layoutInflater)
        setContentView(binding.root)
    }

    open fun configureSystemUi() {
        val controller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewHelper.getInsetsController(window.decorView)
        } else {
            SystemBarsController(window, binding.root)
        }

        // On R and above the controller can be null, and then none of the steps below run,
        // including the legacy flags and the visibility listener.
        controller?.let {
            it.impl.applyTransientBehavior()
            it.impl.hide(2)

            window.decorView.setOnSystemUiVisibilityChangeListener(
               SystemUiListener(this)
            )

            window.decorView.apply {
                // Sticky immersive keeps the navigation bar hidden; a swipe only shows it for a
                // moment.
                setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
            }

            ViewInsetsApi.setInsetsListener(binding.root, WindowInsetsCallback(21))
        }
    }

    /**
     * Order matters: edge-to-edge styling runs before super.onCreate, the binding must exist
     * before configureSystemUi reads it, and the subclass hooks run last.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        val enabled = j0_2.b
        val requirement = k0_2(0, 0, enabled)
        val state = r_2.a
        val darkMode = r_2.b
        val statusBarStyle = k0_2(state, darkMode, enabled)

        val container = window.decorView
        val insetsListener: w_2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) v_2()
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) t_2()
        else s_2()

        insetsListener.a(
            requirement,
            statusBarStyle,
            window,
            container,
            enabled(container.resources),
            enabled(container.resources)
        )

        setupBinding(savedInstanceState)

        setStatusBarColor(this, ViewUtils.getColor(R.color.orange_primary_light))

        // Needs binding, because the pre-R branch and the insets listener both read binding.root.
        configureSystemUi()
        onPostSetup()
        onContentReady()
    }

    override fun onStart() {
        super.onStart()
        android.support.v4.media.session.b_2.t(this)
    }

    override fun onStop() {
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    override fun onEvent(event: BusEvent) {
    }

    companion object {

        fun setStatusBarColor(activity: BaseActivity, color: Int) {
            // Does nothing if the activity has no window yet.
            val window = activity.window ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewHelper.getInsetsController(window.decorView)?.let { it.impl.setLightStatusBars(false) }
            } else {
                var flags = window.decorView.systemUiVisibility
                // Clears only bit 0x2000 and keeps every other visibility flag, matching
                // setLightStatusBars(false) on R and above.
                flags = flags and 0x00002000.inv()
                window.decorView.systemUiVisibility = flags
            }
            window.statusBarColor = color
        }

        fun launchActivity(
            fromActivity: BaseActivity,
            targetClass: Class<*>,
            bundle: Bundle = Bundle(0),
            finishCurrent: Boolean = false,
            reverseAnim: Boolean = false
        ) {
            val intent = Intent(fromActivity, targetClass)
            intent.putExtras(bundle)
            // Assigned rather than OR-ed, which is harmless on a fresh intent. This method never
            // calls finish() itself.
            if (finishCurrent) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            fromActivity.startActivity(intent)
            // overridePendingTransition has to follow startActivity to apply to this transition.
            if (reverseAnim)
                fromActivity.overridePendingTransition(R.anim.slide_pop_enter_right_to_left, R.anim.slide_pop_exit_left_to_right)
            else
                fromActivity.overridePendingTransition(R.anim.slide_enter_left_to_right, R.anim.slide_exit_right_to_left)
        }


    }
}
