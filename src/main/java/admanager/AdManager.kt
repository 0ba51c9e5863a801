/*
 * Holds app-wide ad state in one lazily created singleton whose public fields other classes read
 * and write: the application and context, the splash interstitial, pacing values and feature
 * switches. Native ads are requested through AdLoader, and the listener objects report back
 * through an AdCallback; populateNativeAd then fills a NativeAdView. The splash interstitial is
 * put into splashAd by its load callback. showAd shows it, and its full-screen callback carries
 * the pending action.
 */
package admanager

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import app.ads2.BannerAdListener
import app.ads2.NativeAdLoadListener
import app.ads2.SplashFullScreenCallback
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import mg.AdCallback

/**
 * The app's one facade over the ad library: native loads and their binding, the splash interstitial, and the
 * interstitial pacing (lastShowTime, intervalSeconds).
 */
open class AdManager {
    @JvmField
    var application: Application? = null
    @JvmField
    var context: Context? = null
    @JvmField
    var splashAd: InterstitialAd? = null
    @JvmField
    var dialog: Dialog? = null
    @JvmField
    var adShown = false
    /**
     * Millisecond wall-clock time of the last interstitial close, stamped by FullScreenListener.
     * It is 0 until the first close.
     */
    @JvmField
    var lastShowTime = 0L
    @JvmField
    var intervalSeconds = 30
    @JvmField
    var showTopButton = false
    @JvmField
    var nativeEnabled = true

    /** Ads can be asked for once the application has set the manager up. */
    fun isReady(): Boolean = application != null

    fun isNativeEnabled(): Boolean = nativeEnabled

    fun isAdAvailable(): Boolean = splashAd != null

    /** Asks for a native ad: callback.k(ad) when one loads, callback.i() when none does. */
    fun loadNativeAd(context: Context, callback: AdCallback, adUnitId: String) {
        // The application context is kept whenever there is one, so the stored context does not
        // keep the caller alive, which may be an activity.
        this.context = context.applicationContext ?: context
        AdLoader.Builder(context, adUnitId)
            .forNativeAd(NativeAdLoadListener(context, callback, adUnitId))
            .withAdListener(BannerAdListener(this, callback, context, adUnitId))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Puts the ad's texts into the view's headline, body and call-to-action, and hands the ad to the view. */
    fun populateNativeAd(nativeAd: NativeAd?, adView: NativeAdView) {
        // A null ad leaves the view untouched.
        if (nativeAd == null) return
        // Each lookup uses ?., so a layout without a headline, body or button view still gets the
        // ad set on it.
        adView.findViewById<TextView>(R.id.ad_headline)?.text = nativeAd.headline
        adView.findViewById<TextView>(R.id.ad_body)?.text = nativeAd.body
        adView.findViewById<TextView>(R.id.ad_call_to_action)?.text = nativeAd.callToAction
        adView.setNativeAd(nativeAd)
    }

    /** Shows the loaded splash interstitial, or, with none, runs onDone at once. */
    fun showAd(activity: Activity, onDone: (() -> Unit)?) {
        val ad = splashAd
        if (ad == null) {
            onDone?.invoke()
            return
        }
        // The callback is set before show(), so that dismissal or a failure to show reaches
        // SplashFullScreenCallback together with onDone.
        ad.setFullScreenContentCallback(SplashFullScreenCallback(this, activity, onDone))
        ad.show(activity)
    }

    companion object {
        @Volatile
        private var instance: AdManager? = null

        /**
         * Double-checked locking: the volatile field lets most calls skip the lock. The second
         * check inside the lock stops two racing threads from creating two managers.
         */
        @JvmStatic
        fun getInstance(): AdManager =
            instance ?: synchronized(this) { instance ?: AdManager().also { instance = it } }
    }
}
