package bridebex

import android.view.View
import app.ui.ViewUtils
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex.ResultSpinActivity
import dialog.RateDialog
import kotlin.jvm.internal.Ref
import admanager.AdManager
import app.exitdialog.ActionCallback
import prefs.AppPreferences

/**
 * caseId 0 and 1 just close the screen. Any other value runs the rating and ad flow based on the
 * stored click count.
 */
class ResultSpinClickListener(private val activity: ResultSpinActivity, private val caseId: Int) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        when (caseId) {
            0 -> activity.finish()
            1 -> activity.finish()
            else -> {
                // The count is held in a Ref so the same counter object can be handed to
                // the rate dialog's onRate below.
                val countClick = Ref.IntRef()
                // Defaults to 1 when nothing is saved yet, so the first click takes the
                // rate dialog branch.
                countClick.element =
                    AppPreferences.preferences.getInt("COUNT_CLICK_ICON_HOME_RESULT_KEY", 1)
                // Once the app has been rated the dialog is never shown again
                if (AppPreferences.preferences.getBoolean("RATE_APP_KEY", false)) {
                    // Creates the shared AdManager on first use so showAd below has an instance.
                    AdManager.getInstance().showAd(activity, null)
                    activity.finish()
                } else {
                    when (countClick.element) {
                        // On counts 1, 3 and 5 the rate dialog is shown and the screen stays open.
                        // This branch neither increments nor saves the count.
                        1, 3, 5 -> {
                            val rateDialog = RateDialog()
                            rateDialog.show(
                                activity.supportFragmentManager,
                                rateDialog.tag
                            )
                            rateDialog.onRate =
                                ActionCallback(activity, countClick, rateDialog)
                            // Hides rlResultSpinAdmob while the dialog is showing.
                            ViewUtils.hide(activity.binding.rlResultSpinAdmob)
                        }

                        else -> {
                            // Other counts advance and are persisted. For example, 2 becomes 3, so
                            // the next click takes the dialog branch again.
                            countClick.element++
                            AppPreferences.saveCountClick(countClick.element)
                            AdManager.getInstance().showAd(activity, null)
                            activity.finish()
                        }
                    }
                }
            }
        }
    }
}
