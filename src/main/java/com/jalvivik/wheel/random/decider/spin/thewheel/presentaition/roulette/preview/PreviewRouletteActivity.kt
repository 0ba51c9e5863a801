/*
 * Shows the preview view model's segments on a lucky wheel and spins it on request. The spin
 * button only sets the view model's spinning flag to true. onContentReady reacts to a true flag by
 * picking a random segment, rotating the wheel to it and disabling the button; any other flag
 * value enables the button. The winner is shown through MultiWrapper with kind 0.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.preview

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.settings.ActivityInjector
import app.ui.disable
import app.ui.enable
import app.ui.getColor
import app.ui.launchInActivity
import app.ui.setDebouncedClick
import app.ui2.BaseActivity
import app.wrapper.MultiWrapper
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.PreviewRouletteBinding
import java.util.Random
import state.UiState

/** Spins a wheel of options not saved yet. */
class PreviewRouletteActivity : BaseActivity<PreviewRouletteBinding>(), GeneratedComponentManager<Any> {

    @JvmField
    var injected = false
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 5))
    }

    val viewModel: PreviewViewModel by viewModels()

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun createBinding(inflater: LayoutInflater) = PreviewRouletteBinding.inflate(inflater)

    override fun onPostSetup() {
        // The segments are built once, when the view model is constructed, so they are set here
        // without waiting for any flow.
        binding.luckyWheel.setData(viewModel.segments)
        binding.luckyWheel.setLuckyWheelTextColor(getColor(R.color.white))
        binding.luckyWheel.setLuckyRoundItemSelectedListener { MultiWrapper(target = this, kind = 0).showWinner(it) }
        binding.ivPreviewRouletteClose.setDebouncedClick { finish() }
        binding.tvPreviewRouletteSpin.setDebouncedClick { viewModel.spinning.value = UiState(true) }
    }

    override fun onContentReady() {
        launchInActivity(viewModel.spinning) {
            if (it.data == true) {
                val count = viewModel.segments.size
                // With fewer than two segments index 0 is used, because nextInt needs a positive
                // bound and one segment leaves no choice. For 6 segments the target is 0 to 5,
                // each equally likely.
                binding.luckyWheel.rotateWheelTo(if (count < 2) 0 else Random().nextInt(count), null, null)
                // Disabling the button stops a second spin until the flag leaves true.
                binding.tvPreviewRouletteSpin.disable()
            } else {
                binding.tvPreviewRouletteSpin.enable()
            }
        }
    }
}
