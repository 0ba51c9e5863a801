/*
 * Applies a UiState result to the activity's wheel screen in one of two ways, fixed by which
 * constructor built the callback. Mode 0 loads the segment list into the wheel and sets white
 * text. Any other mode either starts a spin at a random segment and locks the screen's buttons, or
 * unlocks them again. The spin path reads the segments already published to the view model's
 * itemsSpinFlow, so the range of spin targets comes from that list.
 */
package app.priverio.ui

import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.spinwheel.PriveRioActivity

import app.ui.getColor
import app.ui.disable
import app.ui.enable

import listeners.ResultCallback

import state.UiState

import wheel.WheelSegment

import java.util.ArrayList
import java.util.Random

class WheelUpdateCallback private constructor(
    private val mode: Int,
    private val activity: PriveRioActivity,
    private val result: UiState
) : ResultCallback {

    // Fills the wheel with the loaded segments.
    constructor(activity: PriveRioActivity, result: UiState) : this(0, activity, result)

    // Starts a spin when the state holds true, otherwise re-enables the controls.
    constructor(result: UiState, activity: PriveRioActivity) : this(1, activity, result)

    override fun onSuccess() {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                activity.binding.luckyWheel.setData(result.data as List<WheelSegment>?)
                activity.binding.luckyWheel.setLuckyWheelTextColor(getColor(R.color.white))
                // The duration is set only once: a defaultDuration of 2500 gives 2 by integer
                // division, and a value that is already stored is kept.
                if (activity.spinDuration == null) {
                    activity.spinDuration = activity.binding.luckyWheel.defaultDuration.toInt() / 1000
                }
            }
            else -> {
                // Only a data value of exactly true spins; false, null or any other value
                // re-enables the controls.
                when (result.data) {
                    true -> {
                        val binding = activity.binding
                        val random = Random()
                        val items = (activity.viewModel.itemsSpinFlow.value.data as List<*>?) ?: ArrayList<Any>()
                        binding.luckyWheel.rotateWheelTo(
                            if (items.size < 2) 0 else random.nextInt(items.size),
                            activity.spinDuration,
                            activity.spinDelay
                        )
                        // The spin button is not disabled again once hasSpun is true.
                        if (!activity.hasSpun) binding.tvPriveRioSpin.disable()
                        binding.ivPriveRioClose.disable()
                        binding.ivPriveRioEdit.disable()
                        binding.ivPriveRioList.disable()
                        binding.ivPriveRioSetting.disable()
                    }
                    else -> {
                        val binding = activity.binding
                        binding.tvPriveRioSpin.enable()
                        binding.ivPriveRioClose.enable()
                        binding.ivPriveRioSetting.enable()
                        binding.ivPriveRioEdit.enable()
                        binding.ivPriveRioList.enable()
                    }
                }
            }
        }
    }
}
