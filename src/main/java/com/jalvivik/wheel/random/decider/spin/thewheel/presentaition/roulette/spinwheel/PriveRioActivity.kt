/*
 * Runs the spin screen of a saved wheel. It registers on the EventBus in onPostSetup and wires the
 * spin, close, list, setting and edit buttons. It hands every emission of the view model's segment
 * flow and spin flag to a WheelUpdateCallback. Tapping spin only sets the spin flag; the wheel's
 * selected-item listener shows the winner through MultiWrapper with kind 1. A WheelSavedEvent
 * makes the view model reload. The EventBus registration and the result sound are both released in
 * onDestroy.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.spinwheel

import android.app.Activity
import android.media.MediaPlayer
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.ads.WheelSavedEvent
import app.priverio.ui.WheelUpdateCallback
import app.settings.ActivityInjector
import app.ui.launchInActivity
import app.ui.setDebouncedClick
import app.ui2.BaseActivity
import app.wrapper.MultiWrapper
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.setting.SettingActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.RouletteActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.SpinRouletteBinding
import events.BusEvent
import org.greenrobot.eventbus.EventBus
import state.UiState

/** The spin screen of a saved wheel. */
class PriveRioActivity : BaseActivity<SpinRouletteBinding>(), GeneratedComponentManager<Any> {

    @JvmField
    var injected = false
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 6))
    }

    val viewModel: SpinWheelViewModel by viewModels()

    /** Spin length in seconds (the wheel's default when first filled). */
    var spinDuration: Int? = null
    var spinDelay: Int? = null

    /** Set once a first result has shown. */
    var hasSpun = false

    /** The result sound playing or last played, released with the screen. */
    var resultPlayer: MediaPlayer? = null

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun createBinding(inflater: LayoutInflater) = SpinRouletteBinding.inflate(inflater)

    override fun onPostSetup() {
        // Paired with the unregister in onDestroy; EventBus throws if the same object registers
        // twice.
        EventBus.getDefault().register(this)
        binding.luckyWheel.setLuckyRoundItemSelectedListener { MultiWrapper(target = this, kind = 1).showWinner(it) }
        binding.tvPriveRioSpin.setDebouncedClick { viewModel.spinning.value = UiState(true) }
        binding.ivPriveRioClose.setDebouncedClick { finish() }
        binding.ivPriveRioList.setDebouncedClick { launchActivity(RouletteActivity::class.java) }
        binding.ivPriveRioSetting.setDebouncedClick { launchActivity(SettingActivity::class.java) }
        binding.ivPriveRioEdit.setDebouncedClick {
            // The wheel is passed as the view model holds it now, so an edit after a
            // WheelSavedEvent starts from the saved version.
            launchActivity(
                AddEditRouletteActivity::class.java,
                bundleOf("WHEEL_KEY" to viewModel.wheel, "IS_EDIT_FROM_SPIN_KEY" to true)
            )
        }
    }

    override fun onContentReady() {
        launchInActivity(viewModel.itemsSpinFlow) { WheelUpdateCallback(this, it).onSuccess() }
        launchInActivity(viewModel.spinning) { WheelUpdateCallback(it, this).onSuccess() }
    }

    override fun onEvent(event: BusEvent) {
        // Other event types, and events without a wheel, are ignored.
        if (event is WheelSavedEvent) event.wheel?.let { viewModel.update(it) }
    }

    fun onResultShown() {
        hasSpun = true
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Released before super.onDestroy; a null player means no sound has been kept.
        resultPlayer?.release()
        super.onDestroy()
    }

    companion object {
        /** Plays a raw sound once; the spin screen keeps the player to release it. */
        @JvmStatic
        fun playSound(activity: Activity, rawRes: Int) {
            // MediaPlayer.create returns null when the sound can't be prepared, and then nothing
            // plays.
            val player = MediaPlayer.create(activity, rawRes) ?: return
            (activity as? PriveRioActivity)?.let {
                // The previous player is released before this one is stored, so the spin screen
                // holds at most one. Any other activity only starts the player.
                it.resultPlayer?.release()
                it.resultPlayer = player
            }
            player.start()
        }
    }
}
