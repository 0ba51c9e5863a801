/*
 * Shows the exit confirmation with an optional native ad, and keeps its buttons inert until the ad
 * question is settled. canDismiss starts false. It becomes true either here, when no ad will be
 * requested, or later in AdCallbackHandler kind 0, once the ad loads or fails. Clicks go through
 * ExitDialogClickListener: kind 0 confirms and kind 1 cancels.
 */
package app.exitdialog

import android.content.Context
import android.view.View
import admanager.AdManager
import app.ads2.AdsManager
import app.ui.ViewUtils
import app.ui.setOrangeOutlinedBackground
import app.ui2.BaseDialogFragment
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import ui.binding.ExitAppBinding
import ui.config.DialogConfig
import ui.config.DialogPosition

class ExitAppDialog : BaseDialogFragment(R.layout.exit_app_dlg) {
    /**
     * This may stay null. The buttons still dismiss the dialog, just without a callback.
     */
    var listener: ExitDialogListener? = null
    var canDismiss = false

    override fun getClickViewId(): Int = R.id.flExitApp

    override fun onViewsReady() {
        with(binding as ExitAppBinding) {
            flExitAppCancel.setOrangeOutlinedBackground(ViewUtils.getDimension(R.dimen.dimen_16))
            btnExit.setOnClickListener(ExitDialogClickListener(this@ExitAppDialog, 0))
            btnCancel.setOnClickListener(ExitDialogClickListener(this@ExitAppDialog, 1))

            // The ad is skipped if any check fails: consent, network, the is_load_native_exit
            // preference (true when the key is absent) or the native switch.
            if (!AdsManager.getInstance(requireContext()).consentInformation.canRequestAds() ||
                !ViewUtils.isNetworkConnected(requireContext()) ||
                !requireContext().getSharedPreferences(
                    requireContext().packageName, Context.MODE_MULTI_PROCESS
                ).getBoolean("is_load_native_exit", true) ||
                !AdManager.getInstance().isNativeEnabled()
            ) {
                // No ad callback will come on this path, so without this line the buttons would
                // never respond.
                canDismiss = true
                flExitAppAdmob.removeAllViews()
                flExitAppAdmob.visibility = View.GONE
            } else {
                ViewUtils.show(flExitAppAdmob)
                AdManager.getInstance().loadNativeAd(
                    requireContext(),
                    AdCallbackHandler(this@ExitAppDialog, 0),
                    getString(R.string.native_exit)
                )
            }
        }
    }

    override fun getConfig(): DialogConfig = DialogConfig(
        mode = DialogPosition.NORMAL,
        cancelable = true,
        canceledOnTouchOutside = false,
        dimmed = true,
        animated = false
    )
}
