/*
 * Reacts to a successful save by posting a WheelSavedEvent on the default EventBus. If editing was
 * opened from the spin screen, it posts WheelSavedFinishEvent and finishes the screen; otherwise
 * it opens the spin activity with the saved wheel. It then resets saveState to an empty UiState.
 */
package app.wheel.field

import androidx.core.os.bundleOf
import app.ads.WheelSavedEvent
import app.ads.WheelSavedFinishEvent
import listeners.ResultCallback
import state.UiState
import app.ui2.BaseActivity
import org.greenrobot.eventbus.EventBus
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.spinwheel.PriveRioActivity

/**
 * Called after the wheel is saved: finishes the screen or opens the spin screen.
 */
class SaveRouletteListener(val activity: AddEditRouletteActivity) : ResultCallback {

    override fun onSuccess() {
        // Copies are posted so receivers get their own wheel instance. This first event is posted
        // even when the wheel is null.
        EventBus.getDefault().post(WheelSavedEvent(activity.viewModel.wheel?.copy()))
        if (activity.viewModel.wheel != null) {
            if (activity.viewModel.isEditFromSpin) {
                EventBus.getDefault().post(WheelSavedFinishEvent(activity.viewModel.wheel?.copy()))
                activity.finish()
            } else {
                // The repeat count comes from the saved wheel, while the title is read again from
                // the text field.
                val bundle = bundleOf(
                    "WHEEL_DATA_KEY" to activity.viewModel.wheel!!,
                    "REPEAT_KEY" to activity.viewModel.wheel!!.countRepeat,
                    "TITLE_KEY" to activity.binding.edtTitle.text.toString(),
                )
                BaseActivity.launchActivity(
                    fromActivity = activity,
                    targetClass = PriveRioActivity::class.java,
                    bundle = bundle,
                )
            }
        }
        // saveState is reset on every path, including when the wheel is null.
        activity.viewModel.saveState.value = UiState()
    }
}
