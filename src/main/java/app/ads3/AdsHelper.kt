/*
 * Places banner, collapsible banner, interstitial and native ads, each only after the network is
 * up, AdsManager's consent allows requests and a boolean flag in the package-named
 * SharedPreferences is on. When any gate fails, the target container is emptied, or the
 * interstitial's action runs at once. Native ads are shown from shared cached fields when present.
 * Otherwise a shimmer placeholder fills the container and AdManager loads an ad through a binder
 * callback, NativeAdMediaBinder or ThemedNativeAdBinder. The interstitial path also throttles by
 * AdManager's last show time and interval.
 */
package app.ads3

import admanager.AdManager
import ads.AppOpenManager
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.ads2.AdsManager
import app.ads2.InterstitialLoadCallback
import app.exitdialog.AdCallbackHandler
import app.ui.getDimension
import app.ui.isNetworkConnected
import app.ui.setOrangeOutlinedBackground
import app.ui2.BaseActivity
import banner.BannerAdFactory
import bannertype.BannerType
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.splash.SplashActivity
import dialog.LoadingDialog
import runner.ActionRunner
import java.util.Calendar

object AdsHelper {
    /**
     * A fixed value passed to BannerAdFactory and logged only by loadBanner; loadCollapsibleBanner
     * passes the preference value in its place.
     */
    private const val BANNER_REFRESH_RATE_SEC = 180

    /**
     * A native ad shared across screens; when it is set, loadNative binds it without a new
     * request, and this object never clears it, so the same ad can be rebound into several
     * containers.
     */
    @JvmField
    var allNativeAd: NativeAd? = null
    /**
     * The home-screen native ad; when it is set, preloadNativeHome skips loading and
     * loadNativeHome binds it directly.
     */
    @JvmField
    var homeNativeAd: NativeAd? = null
    @JvmField
    var secondaryNativeAd: NativeAd? = null
    @JvmField
    var tertiaryNativeAd: NativeAd? = null

    /**
     * Writes synchronously with commit(), so the flag is stored before the method returns, in the
     * same package-named file that getFlag and the banner code read.
     */
    fun saveFlag(
        context: SplashActivity,
        key: String,
        value: Boolean,
    ) {
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            .edit()
            .putBoolean(key, value)
            .commit()
    }

    /**
     * A missing key reads as true, so every placement is on until a false is stored; for example,
     * getFlag(ctx, "is_load_native_home") with no entry returns true.
     */
    fun getFlag(mContext: Context, key: String): Boolean =
        mContext.getSharedPreferences(mContext.packageName, Context.MODE_MULTI_PROCESS)
            .getBoolean(key, true)

    fun loadBanner(
        context: Context,
        activity: Activity,
        mLytBanner: FrameLayout,
    ) {
        // A failed gate clears the container, so a banner left from an earlier call does not stay
        // on screen.
        if (!context.isNetworkConnected() ||
            !AdsManager.getInstance(context).consentInformation.canRequestAds() ||
            !getFlag(context, "is_load_banner_all")
        ) {
            mLytBanner.removeAllViews()
            return
        }

        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, added as the first child of mLytBanner and handed to the
        // factory; the ad view is added after it.
        val adContainer = inflater.inflate(R.layout.layout_banner, null) as RelativeLayout
        mLytBanner.removeAllViews()
        mLytBanner.addView(adContainer)

        val adUnitId = context.getString(R.string.banner)
        // Stored as a Long and narrowed with toInt(); a missing key yields the default 999.
        val refreshRateSec = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            .getLong("cb_fetch_interval", 999L)
            .toInt()

        val ad = BannerAdFactory.create(
            activity,
            adUnitId,
            2,
            refreshRateSec,
            BANNER_REFRESH_RATE_SEC,
            adContainer
        )

        mLytBanner.addView(
            ad,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        Log.d(
            "BannerPlugin",
            "\n adUnitId = $adUnitId\n bannerType = ${BannerType.toLabel(2)}\n refreshRateSec = $refreshRateSec\n cbFetchIntervalSec = $BANNER_REFRESH_RATE_SEC"
        )
        ad.load()
    }

    fun loadCollapsibleBanner(
        context: Context,
        activity: Activity,
        mLytBanner: FrameLayout,
        keyBannerCollapse: String,
    ) {
        // Like loadBanner, this path is gated by the key's flag, connectivity and ad consent.
        val isLoadBannerCollapse = getFlag(context, keyBannerCollapse)
        // The flag is checked before connectivity here, the reverse of loadBanner; either way a
        // failed check leaves the container empty.
        if (!isLoadBannerCollapse) {
            mLytBanner.removeAllViews()
            return
        }

        if (!context.isNetworkConnected() || !AdsManager.getInstance(context).consentInformation.canRequestAds()) {
            mLytBanner.removeAllViews()
            return
        }

        val inflater = LayoutInflater.from(context)
        val adContainer = inflater.inflate(R.layout.layout_banner, null) as RelativeLayout
        mLytBanner.removeAllViews()
        mLytBanner.addView(adContainer)

        // Only the home and chooser keys map to a unit id; any other key falls through to the else
        // branch.
        val adUnitId =
            when (keyBannerCollapse) {
                "is_load_banner_collapse_home" -> context.getString(R.string.banner_collapse_home)
                "is_load_banner_collapse_chooser" -> context.getString(R.string.banner_collapse_chooser)
                else -> ""
            }
        val refreshRateSec = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            .getLong("cb_fetch_interval", 999L)
            .toInt()
        // Unlike loadBanner, the preference value fills both interval arguments, and the log line
        // below reports it for both.
        val ad = BannerAdFactory.create(
            activity,
            adUnitId,
            4,
            refreshRateSec,
            refreshRateSec,
            adContainer
        )

        mLytBanner.addView(
            ad,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        Log.d(
            "BannerPlugin",
            "\n adUnitId = $adUnitId\n bannerType = ${BannerType.toLabel(4)}\n refreshRateSec = $refreshRateSec\n cbFetchIntervalSec = $refreshRateSec"
        )
        ad.load()
    }

    fun showInterstitial(
        context: BaseActivity<*>,
        adsId: String,
        isLoadingAds: Boolean,
        action: () -> Unit,
    ) {
        // With no consent, no network or isLoadingAds false, the action runs at once and is never
        // wrapped in ActionRunner.
        if (!AdsManager.getInstance(context).consentInformation.canRequestAds() ||
            !context.isNetworkConnected() ||
            !isLoadingAds
        ) {
            action()
            return
        }

        val onceRunner = ActionRunner(action)
        val manager = AdManager.getInstance()

        // From here on, the action runs only through onceRunner, either on this method's early
        // exits or after being handed to InterstitialLoadCallback.
        if (!manager.isReady()) {
            onceRunner.run()
            return
        }
        // Check is not spam show ads
        val timeInterClick = Calendar.getInstance().timeInMillis - manager.lastShowTime
        val mTimeIntervalSetting = manager.intervalSeconds * 1000L

        // The comparison is strict: with intervalSeconds 30 the threshold is 30000 ms, so a click
        // exactly 30000 ms after lastShowTime counts as spam and one at 30001 ms passes.
        val isNotSpam = timeInterClick > mTimeIntervalSetting
        if (!isNotSpam) {
            onceRunner.run()
            return
        }

        // While the interstitial is up, the app-open ad does not show over this activity.
        if (AppOpenManager.getInstance().initialized) {
            AppOpenManager.getInstance().disableResumeFor(context.javaClass)
        }

        // The dialog is shown before the request and passed to InterstitialLoadCallback together
        // with the manager, runner and activity; the HTTP timeout is 15000 ms.
        val mLoadingDialog = LoadingDialog(context, 0)
        mLoadingDialog.show()
        InterstitialAd.load(
            context,
            adsId,
            AdRequest.Builder().setHttpTimeoutMillis(15_000).build(),
            InterstitialLoadCallback(manager, mLoadingDialog, onceRunner, context)
        )
    }

    /**
     * Starts the home native load ahead of display, with the result going to AdCallbackHandler. It
     * does nothing if the flag is off, the network or consent fails, homeNativeAd is already set
     * or native ads are disabled.
     */
    fun preloadNativeHome(context: Context) {
        val adProvider = "is_load_native_home"
        val adId = context.getString(R.string.native_home)
        if (!getFlag(context, adProvider)) {
            return
        }

        if (!context.isNetworkConnected() || !AdsManager.getInstance(context).consentInformation.canRequestAds() ||
            homeNativeAd != null || !AdManager.getInstance().isNativeEnabled()
        ) {
            return
        }

        AdManager.getInstance().loadNativeAd(context, AdCallbackHandler(context, 1), adId)
    }

    /**
     * A non-null layoutId overrides the default layout. With null, the full-media layout is used
     * when native ads are enabled, else the small one; NativeAdMediaBinder repeats this choice for
     * freshly loaded ads.
     */
    fun loadNative(
        context: Context,
        container: FrameLayout?,
        key: String,
        layoutId: Int? = null,
        addMarginTop: Boolean = false,
    ) {
        if (!getFlag(context, key)) {
            container?.removeAllViews()
            return
        }

        if (context.isNetworkConnected() && AdsManager.getInstance(context).consentInformation.canRequestAds()) {
            val cachedAd = allNativeAd
            // The cached path binds the shared ad with no request. The call-to-action gets an
            // orange outline and, with addMarginTop, the container's top margin is set to
            // dimen_20.
            if (cachedAd != null) {
                val localLayoutId =
                    layoutId
                        ?: if (AdManager.getInstance().isNativeEnabled()) {
                            R.layout.ads_native_small_media_full
                        } else {
                            R.layout.ads_native_small_media
                        }
                val adView = LayoutInflater.from(context).inflate(localLayoutId, null) as NativeAdView
                container?.removeAllViews()
                adView.findViewById<View>(R.id.ad_call_to_action)!!
                    .setOrangeOutlinedBackground(getDimension(R.dimen.dimen_16))
                if (addMarginTop) {
                    val lp = container?.layoutParams as ViewGroup.MarginLayoutParams?
                    lp?.topMargin = getDimension(R.dimen.dimen_20).toInt()
                    container?.layoutParams = lp
                }
                container?.addView(adView)
                AdManager.getInstance().populateNativeAd(cachedAd, adView)
                return
            }

            // Show a shimmer placeholder while the native ad loads
            try {
                val shimmerView =
                    LayoutInflater.from(context).inflate(R.layout.layout_shimer_native_small_media, null) as ShimmerFrameLayout
                container?.removeAllViews()
                container?.addView(shimmerView)
                val manager = AdManager.getInstance()
                val adId = context.getString(R.string.native_all)
                // The binder gets the same layoutId and addMarginTop, so a loaded ad is styled
                // like a cached one.
                manager.loadNativeAd(context, NativeAdMediaBinder(layoutId, context, container, addMarginTop), adId)
            } catch (e: Exception) {
                container?.removeAllViews()
            }
            return
        }

        container?.removeAllViews()
    }

    fun loadNativeHome(context: Context, container: FrameLayout?) {
        if (!getFlag(context, "is_load_native_home")) {
            container?.removeAllViews()
            return
        }

        // Unlike loadNative, this path also requires native ads to be enabled on AdManager,
        // otherwise the container is cleared.
        if (context.isNetworkConnected() &&
            AdsManager.getInstance(context).consentInformation.canRequestAds() &&
            AdManager.getInstance().isNativeEnabled()
        ) {
            val cachedAd = homeNativeAd
            if (cachedAd != null) {
                val adView =
                    if (AdManager.getInstance().isNativeEnabled()) {
                        LayoutInflater.from(context)
                            .inflate(R.layout.ads_native_small_media_full, null) as NativeAdView
                    } else {
                        LayoutInflater.from(context)
                            .inflate(R.layout.ads_native_small_media, null) as NativeAdView
                    }
                container?.removeAllViews()
                adView.findViewById<View>(R.id.ad_call_to_action)!!
                    .setOrangeOutlinedBackground(getDimension(R.dimen.dimen_16))
                // The top margin is always applied here; no flag controls it as in loadNative.
                val lp = container?.layoutParams as ViewGroup.MarginLayoutParams?
                lp?.topMargin = getDimension(R.dimen.dimen_20).toInt()
                container?.layoutParams = lp
                container?.addView(adView)
                AdManager.getInstance().populateNativeAd(cachedAd, adView)
            } else {
                // Show a shimmer placeholder while the native ad loads
                try {
                    val shimmerView =
                        LayoutInflater.from(context).inflate(R.layout.layout_shimer_native_small_media, null) as ShimmerFrameLayout
                    container?.removeAllViews()
                    container?.addView(shimmerView)
                    val manager = AdManager.getInstance()
                    val adId = context.getString(R.string.native_home)
                    // ThemedNativeAdBinder always applies the top margin, matching the cached
                    // branch above.
                    manager.loadNativeAd(context, ThemedNativeAdBinder(context, container), adId)
                } catch (e: Exception) {
                    container?.removeAllViews()
                }
            }
        } else {
            container?.removeAllViews()
        }
    }
}
