/*
 * Routes native-ad callbacks by kind: 0 fills the exit dialog's ad slot, 1 caches the home ad in
 * AdsHelper, and in k any other kind fills the intro screen's container. target must be the type
 * that kind expects, or the casts throw. The three overrides handle different kinds: i covers only
 * 0 and 2, and j covers only 1. Any other kind does nothing in i or j.
 */
package app.exitdialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import admanager.AdManager
import app.ads3.AdsHelper
import app.ui.ViewUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.intro.IntroActivity
import ui.binding.ExitAppBinding
import ui.binding.IntroBinding
import mg.AdCallback

class AdCallbackHandler(
    val target: Any,
    val kind: Int
) : AdCallback() {

    /**
     * Kind 0 sets canDismiss before showing the ad, so the exit dialog's buttons work from this
     * point on; an ad that arrives after the dialog is gone is dropped.
     */
    override fun k(nativeAd: NativeAd?) {
        when (kind) {
            0 -> {
                val dlg = target as ExitAppDialog
                // The view is inflated with no parent and only added to flExitAppAdmob afterwards.
                // A null dialog context returns before canDismiss is touched.
                val v = LayoutInflater.from(dlg.context ?: return).inflate(R.layout.ads_native_small_media, null) as NativeAdView
                dlg.canDismiss = true
                v.findViewById<RelativeLayout>(R.id.ad_unit_content)!!.setBackground(null)
                (dlg.binding as ExitAppBinding).flExitAppAdmob.removeAllViews()
                (dlg.binding as ExitAppBinding).flExitAppAdmob.addView(v)
                // populateNativeAd runs only after the view has replaced the slot's old contents,
                // so the ad fills a view that is already on screen.
                AdManager.getInstance().populateNativeAd(nativeAd, v)
            }
            1 -> {
                // Kind 1 only stores the ad and touches no view. j clears this same field.
                AdsHelper.homeNativeAd = nativeAd
            }
            else -> {
                val activity = target as IntroActivity
                activity.introFinished = false
                val v = if (AdManager.getInstance().isNativeEnabled())
                    LayoutInflater.from(activity).inflate(R.layout.layout_native_admod_intro_full, null) as NativeAdView
                else
                    LayoutInflater.from(activity).inflate(R.layout.ads_native_btn_bot, null) as NativeAdView
                if (!AdManager.getInstance().isNativeEnabled()) {
                    v.findViewById<RelativeLayout>(R.id.ad_unit_content)!!.setBackground(ViewUtils.getDrawable(R.drawable.bg_ads_custom_intro))
                }
                (activity.binding as IntroBinding).adContainer.removeAllViews()
                (activity.binding as IntroBinding).adContainer.addView(v)
                AdManager.getInstance().populateNativeAd(nativeAd, v)
            }
        }
    }

    /**
     * If the ad never shows, kind 0 still sets canDismiss so the exit dialog's buttons work, and
     * it hides the empty slot. Kind 2 clears introFinished and hides the intro container.
     */
    override fun i() {
        when (kind) {
            0 -> {
                val dlg = target as ExitAppDialog
                dlg.canDismiss = true
                (dlg.binding as ExitAppBinding).flExitAppAdmob.removeAllViews()
                (dlg.binding as ExitAppBinding).flExitAppAdmob.visibility = android.view.View.GONE
            }
            2 -> {
                val activity = target as IntroActivity
                activity.introFinished = false
                (activity.binding as IntroBinding).adContainer.removeAllViews()
                (activity.binding as IntroBinding).adContainer.visibility = android.view.View.GONE
            }
            else -> {}
        }
    }

    /**
     * For kind 1, the cached home ad is dropped and a new preload starts, with target used as the
     * Context.
     */
    override fun j() {
        when (kind) {
            1 -> {
                AdsHelper.homeNativeAd = null
                AdsHelper.preloadNativeHome(target as Context)
            }
            else -> {}
        }
    }
}
