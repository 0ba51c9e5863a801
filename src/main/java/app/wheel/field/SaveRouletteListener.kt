package app.wheel.field

import androidx.core.os.bundleOf
import app.ads.AdManager
import app.ads.WheelSavedEvent
import app.ads.WheelSavedFinishEvent
import app.callback.ResultCallback
import app.state.UiState
import app.ui2.BaseActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.spinwheel.PriveRioActivity

/**
 * Called after the wheel is saved: finishes the screen or opens the spin screen.
 */
class SaveRouletteListener(val activity: AddEditRouletteActivity) : ResultCallback {

    /**
     * Posts a saved event, then either closes the screen in edit mode or opens the spin screen for
     * a new wheel.
     */
    override fun onSuccess() {
        // Create the shared instance on first use
        if (AdManager.instance == null) {
            synchronized(AdManager::class.java) {
                AdManager.instance = AdManager(0)
            }
        }
        if (AdManager.instance != null) {
            // The wheel is copied so the posted event is not changed by later edits; a null wheel
            // is posted as null.
            AdManager.post(WheelSavedEvent(activity.viewModel.wheel?.copy()))
        }
        if (activity.viewModel.wheel != null) {
            if (activity.viewModel.isEditMode) {
                if (AdManager.instance == null) {
                    synchronized(AdManager::class.java) {
                        AdManager.instance = AdManager(0)
                    }
                }
                if (AdManager.instance != null) {
                    AdManager.post(WheelSavedFinishEvent(activity.viewModel.wheel?.copy()))
                }
                activity.finish()
            } else {
                // The wheel was checked for null above; the title is read from the text field, not
                // from the wheel.
                val bundle = bundleOf(
                    "WHEEL_DATA_KEY" to activity.viewModel.wheel!!,
                    "REPEAT_KEY" to activity.viewModel.wheel!!.countRepeat,
                    "TITLE_KEY" to activity.binding.edtTitle.text.toString(),
                )
                BaseActivity.launchActivity(
                    activity = activity,
                    next = PriveRioActivity::class.java,
                    extras = bundle,
                )
            }
        }
        // Replaces saveState with an empty UiState on every path, including when the wheel is
        // null.
        activity.viewModel.saveState.a(UiState())
    }
}
