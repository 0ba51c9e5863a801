/*
 * Bundles several screens' click and result callbacks into one single-argument function object
 * whose integer type picks the branch. The branches cover row taps in exit-dialog lists, the
 * rating confirmation, forwarding an activity result, wheel size selection, removing a posted
 * Runnable, completing a future from a Deferred, checking whether a color exists, color selection
 * and language selection. Each branch casts target and source to the types it expects, so the type
 * must match the objects passed in. View holders build it in their init with the adapter as target
 * and themselves as source, and the row position is read only when the click arrives.
 */
package app.exitdialog

import addeditdialog.AddEditOptionWheelDialog
import admanager.AdManager
import app.addedit.ColorOptionAdapter
import app.addedit.ColorOptionItem
import app.ads2.AdsManager
import app.ads3.AdsHelper
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague.LanguageActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.setting.SettingActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex.BrideBexActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditdlg.AddEditViewModel
import bridebex.BrideBexDisplay
import bridebex.FieldAdapter
import bridebex.FieldViewHolder
import dialog.RateDialog
import futures.FutureCompleter
import handlers.HandlerDispatcher
import kotlinx.coroutines.Deferred
import app.language.LanguageAdCallback
import app.language.LanguageAdapter
import app.language.LanguageDisplay
import app.language.LanguageViewHolder
import prefs.AppPreferences
import state.UiState
import ui.binding.AddEditOptionDialogBinding
import app.ui.ViewUtils

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

/**
 * Click and result callbacks of several screens in one function object; [type] selects the action.
 */
class ClickHandler(val type: Int, val target: Any?, val source: Any?) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * p1 is read only by type 3, as an ActivityResult, and type 6, as a nullable Throwable; every
     * other branch ignores it. A target or source of the wrong class makes the cast throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        // Types 0 to 8 have their own branches; any other value, negative ones included, runs the
        // language selection.
        when (type) {
            0 -> {
                // Reading adapterPosition at click time rather than at construction makes a
                // recycled holder report the row it shows now.
                val position = (source as FieldChooseViewHolder).adapterPosition
                val adapter = target as ExitFieldAdapter
                val item = adapter.currentList[position]
                // Rows that are not a FieldItem are ignored, so only field entries reach the
                // listener.
                if (item is FieldItem) {
                    adapter.listener?.onItemClick(item)
                }
            }
            // Same path as type 0; only the view holder class differs.
            1 -> {
                val position = (source as RankingViewHolder).adapterPosition
                val adapter = target as ExitFieldAdapter
                val item = adapter.currentList[position]
                if (item is FieldItem) {
                    adapter.listener?.onItemClick(item)
                }
            }
            2 -> {
                // The rated flag is saved first, then the toast is shown and the dialog dismissed;
                // the number 5 reaches the text builder as the string "5".
                AppPreferences.saveRated()
                val activity = target as SettingActivity
                Toast.makeText(activity, ViewUtils.getRatedContentText(activity, 5.toString()), Toast.LENGTH_SHORT).show()
                (source as RateDialog).dismiss()
            }
            3 -> {
                val response = p1 as ActivityResult
                // Only an OK result goes on to the login client. Any
                // other result, cancel included, finishes the source activity.
                if (response.resultCode == Activity.RESULT_OK) {
                    val loginClient = (target as com.facebook.login.w_2).c()
                    // Validate.sdkInitialized throws if the Facebook SDK is not initialized, so
                    // the result code and data go on only after that check passes.
                    com.facebook.internal.Validate.sdkInitialized()
                    loginClient.k(com.facebook.t_2.i, response.resultCode, response.data)
                } else {
                    (source as FragmentActivity).finish()
                }
            }
            4 -> {
                val position = (source as FieldViewHolder).adapterPosition
                val adapter = target as FieldAdapter
                // The cast fails if the row at this position holds anything other than a
                // BrideBexDisplay.
                val item = adapter.currentList[position] as BrideBexDisplay
                val listener = adapter.listener
                if (listener != null) {
                    // size may be null; then the wheel's spin size is left as it was, but the null
                    // is still passed to selectSpinSize.
                    val size = item.size
                    val activity = listener.target as BrideBexActivity
                    activity.binding.tvBrideBexSize.text = size.toString()
                    // The previous result is cleared and cvBrideBex hidden before the wheel is
                    // reconfigured, so nothing from the old size stays shown.
                    activity.binding.brideBexWheel.selectedResult = null
                    ViewUtils.hide(activity.binding.cvBrideBex)
                    if (size != null) {
                        activity.binding.brideBexWheel.setSizeSpin(size)
                    }
                    // The arrow is reset to the down drawable, then the wheel is refreshed and the
                    // view model told of the choice, in that order.
                    ViewUtils.setImage(
                        activity.binding.ivBrideBexMore,
                        ViewUtils.getDrawable(R.drawable.ic_arrow_down_size)
                    )
                    BrideBexActivity.refreshWheel(activity)
                    activity.viewModel.selectSpinSize(size)
                }
            }
            // Removes every pending post of this Runnable from the dispatcher's handler; if none
            // is queued, nothing happens.
            5 -> {
                (target as HandlerDispatcher).handler.removeCallbacks(source as Runnable)
            }
            6 -> {
                // Passes the outcome of the deferred work on to the completer's future
                val throwable = p1 as Throwable?
                val completer = target as FutureCompleter
                // A CancellationException cancels the future with interruption allowed, any other
                // throwable fails it, and a null throwable means success.
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        // attemptedSetting is set even when the future is null or already done,
                        // while tag, future and cancellationFuture are cleared only when the
                        // delegate accepted the outcome.
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.setException(throwable)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    // getCompleted throws if the Deferred has not completed, so this branch relies
                    // on being called only after completion without a throwable.
                    val result = (source as Deferred<*>).getCompleted()
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.set(result)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
            }
            7 -> {
                // Reports whether the given color is already in the list
                val model = target as AddEditViewModel
                // A null list leaves found null and posts UiState(false); with colors red and blue
                // and source blue, the first match is found and UiState(true) is posted.
                val colors = model.colorOptions.value.data as List<*>?
                val found = colors?.toMutableList()?.firstOrNull { (it as ColorOptionItem).color == source as Int? } as ColorOptionItem?
                model.colorExists.value = UiState(found != null)
            }
            8 -> {
                val adapter = target as ColorOptionAdapter
                val listener = adapter.listener
                if (listener != null) {
                    // The color comes from the row at the holder's current position.
                    val color = (adapter.currentList[(source as RecyclerView.ViewHolder).adapterPosition] as ColorOptionItem).color
                    val dialog = listener.owner
                    // Both custom-color markers are hidden and customColor is cleared before
                    // selectColor, so a preset pick replaces any custom color.
                    ViewUtils.hide(AddEditOptionWheelDialog.bindingOf(dialog).ivAddEditOptionWheelDlgColorCustomSelect)
                    ViewUtils.hide((dialog._binding!! as AddEditOptionDialogBinding).ivAddEditOptionWheelDlgColorCustom)
                    dialog.viewModel.customColor = null
                    dialog.viewModel.selectColor(color)
                }
            }
            else -> {
                val adapter = target as LanguageAdapter
                val listener = adapter.listener
                if (listener != null) {
                    // The tapped row's language type supplies both the code stored on the activity
                    // and the value passed to the view model.
                    val languageType = (adapter.currentList[(source as LanguageViewHolder).adapterPosition] as LanguageDisplay).type
                    val code = languageType.code
                    val activity = listener.owner as LanguageActivity
                    activity.selectedLanguage = code
                    activity.viewModel.selectLanguage(languageType)
                    // Full alpha and the enabled state make the select button usable once any
                    // language is picked.
                    activity.binding.ivLanguageSelect.alpha = 1.0f
                    activity.binding.ivLanguageSelect.isEnabled = true
                    // The native ad is requested only once, on the first selection
                    if (!activity.nativeRequested && activity.viewModel.startApp == true) {
                        activity.nativeRequested = true
                        // Without ad consent the container is emptied and no request is made;
                        // nativeRequested is already true, so later taps skip this whole block.
                        if (!AdsManager.getInstance(activity).consentInformation.canRequestAds()) {
                            activity.binding.flLanguageAdmod.removeAllViews()
                        } else {
                            val preferences = activity.getSharedPreferences(activity.packageName, Context.MODE_MULTI_PROCESS)
                            // The preference counts as true when missing. A cached secondary
                            // native ad is shown at once; otherwise a new one is requested with
                            // LanguageAdCallback and the native_language_select string.
                            if (preferences.getBoolean("is_load_native_language_select", true) && AdManager.getInstance().isNativeEnabled()) {
                                if (AdsHelper.secondaryNativeAd != null) {
                                    val adView = if (AdManager.getInstance().isNativeEnabled()) {
                                        LayoutInflater.from(activity).inflate(R.layout.layout_native_admod_button_top, null) as NativeAdView
                                    } else {
                                        LayoutInflater.from(activity).inflate(R.layout.ads_native_btn_bot, null) as NativeAdView
                                    }
                                    // Emptying the container before adding keeps exactly one ad
                                    // view in it.
                                    activity.binding.flLanguageAdmod.removeAllViews()
                                    activity.binding.flLanguageAdmod.addView(adView)
                                    AdManager.getInstance().populateNativeAd(AdsHelper.secondaryNativeAd, adView)
                                } else {
                                    AdManager.getInstance().loadNativeAd(
                                        activity,
                                        LanguageAdCallback(activity, 1),
                                        activity.getString(R.string.native_language_select)
                                    )
                                }
                            } else {
                                activity.binding.flLanguageAdmod.removeAllViews()
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
