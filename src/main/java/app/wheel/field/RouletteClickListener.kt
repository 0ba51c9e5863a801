/*
 * Dispatches clicks on the add/edit roulette screen by an index fixed when the listener is built.
 * Indices 0 and 1 both hide the keyboard and clear the title's focus, and 2 closes the screen.
 * Index 3 shows the spin interstitial and then runs DispatchLambda with 8. Any other index opens
 * the preview screen with the current draft. Indices 3 and above do nothing unless
 * AddEditRouletteActivity.isInputValid accepts the activity's input.
 */
package app.wheel.field

import android.view.View
import androidx.core.os.bundleOf
import app.ads3.AdsHelper
import app.net.DispatchLambda
import app.ui.ViewUtils
import app.ui2.BaseActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.preview.PreviewRouletteActivity

/**
 * Handles click events for roulette spinning and navigation.
 */
class RouletteClickListener(val activity: AddEditRouletteActivity, val index: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (index) {
            0 -> {
                // Hide keyboard and clear focus from title input.
                ViewUtils.hideKeyboard(view)
                activity.binding.edtTitle.clearFocus()
            }

            1 -> {
                ViewUtils.hideKeyboard(view)
                activity.binding.edtTitle.clearFocus()
            }

            2 -> {
                activity.finish()
            }

            3 -> {
                if (AddEditRouletteActivity.isInputValid(activity)) {
                    val tag = activity.getString(R.string.inter_spin)
                    // The flag stored under this key is passed along with the ad tag;
                    // DispatchLambda is built only when showInterstitial invokes the lambda.
                    val isLoad = AdsHelper.getFlag(activity, "is_load_inter_spin")
                    AdsHelper.showInterstitial(
                        activity,
                        tag,
                        isLoad,
                        { DispatchLambda(activity, 8).invoke() },
                    )
                }
            }

            else -> {
                if (AddEditRouletteActivity.isInputValid(activity)) {
                    // The preview gets the unsaved draft: the view model's temporary options, the
                    // stepper's repeat value, the title as typed, type -1, and the current wheel,
                    // which is null for a wheel not yet created.
                    val bundle = bundleOf(
                        "DATA_SPIN_KEY" to activity.viewModel.tempOptions,
                        "REPEAT_COUNT_KEY" to activity.binding.stepperRepeat.valueStep,
                        "TITLE_KEY" to activity.binding.edtTitle.text.toString(),
                        "TYPE_WHEEL_KEY" to -1,
                        "WHEEL_PREVIEW_KEY" to activity.viewModel.wheel,
                    )
                    BaseActivity.launchActivity(
                        fromActivity = activity,
                        targetClass = PreviewRouletteActivity::class.java,
                        bundle = bundle,
                    )
                }
            }
        }
    }
}
