/*
 * Adapts ViewPager2 page-change events in one of three ways chosen by mode, with listeners holding
 * whatever object that mode needs. In mode 0 listeners is an ArrayList of PageChangeListener, and
 * every selected, scrolled and scroll-state event is relayed to each entry in list order. Mode 1
 * hands only scroll position and offset to an OnPageChangeListenerHelper. Mode 2 treats listeners
 * as the IntroActivity and, when a page is selected, hides the activity's ad container or shows it
 * and starts filling it with a native ad. Events that a mode does not handle are dropped without
 * effect.
 */
package app.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import admanager.AdManager
import app.ads2.AdsManager
import app.exitdialog.AdCallbackHandler
import app.intro2.IntroStep
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback as PageChangeListener
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper
import app.ui.ViewUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.intro.IntroActivity
import java.util.ArrayList
import java.util.ConcurrentModificationException

// mode 0 fans events out to a listener list, mode 1 forwards scrolling to a view,
// mode 2 drives the native ad slot of the intro pages.
class IntroPageListener(val listeners: Any, val mode: Int) : PageChangeListener() {
    /**
     * Builds a mode 0 fan-out with an empty list; the capacity of 3 only presizes the list and
     * does not limit how many listeners it can hold.
     */
    constructor(): this(ArrayList<PageChangeListener>(3), 0)

    /**
     * Each branch casts listeners to the type its mode expects, so a listeners object that does
     * not match mode fails with a ClassCastException on the first event of that kind.
     */
    override fun onPageSelected(i: Int) {
        when (mode) {
            0 -> try {
                // The loop iterates the live list, so a listener that adds or removes callbacks
                // from inside its own callback can make the iterator throw
                // ConcurrentModificationException.
                for (l in listeners as ArrayList<PageChangeListener>) {
                    l.onPageSelected(i)
                }
            } catch (e: ConcurrentModificationException) {
                // The rethrow keeps the original exception as its cause and states the rule in the
                // message: the list must not be changed while an event is being dispatched.
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported", e
                )
            }
            // In mode 2, i is the selected intro page. It picks a preference key and an entry
            // of introTitles, so it must stay within introTitles bounds.
            2 -> {
                // In this mode the activity is the source of the preferences, the binding, the
                // introTitles list and the introFinished and adShown flags that are read and
                // written below.
                val activity = listeners as IntroActivity
                when (i) {
                    0 -> {
                        // Pages 0 to 3 each read their own flag, is_load_native_intro1 to
                        // is_load_native_intro4, from the preferences file named after the
                        // package; the default is true, so a missing key counts as wanting the ad.
                        val preferences = activity.getSharedPreferences(activity.packageName, Context.MODE_MULTI_PROCESS)
                        val loadNative = preferences.getBoolean("is_load_native_intro1", true)
                        // Either a false flag or native ads turned off in AdManager hides the
                        // container, and no ad is requested.
                        if (!loadNative || !AdManager.getInstance().isNativeEnabled()) {
                            activity.binding.adContainer.setVisibility(View.GONE)
                        }
                        else {
                            // When there is no network, or the consent information does not allow
                            // ad requests, any views already in the container are removed before
                            // it is hidden.
                            if (!ViewUtils.isNetworkConnected(activity) || !AdsManager.getInstance(activity).consentInformation.canRequestAds()) {
                                activity.binding.adContainer.removeAllViews()
                                activity.binding.adContainer.setVisibility(View.GONE)
                            }
                            else {
                                activity.binding.adContainer.setVisibility(View.VISIBLE)
                                // introFinished is a once-only guard shared through the activity:
                                // the first selection that reaches this point sets it and starts
                                // the load, and later selections only change visibility, so no
                                // further request is made here while the flag stays true.
                                if (!activity.introFinished) {
                                    activity.introFinished = true
                                    // The shimmer layout is inflated with no parent and replaces
                                    // whatever the container held before the load is requested.
                                    val shimmer = LayoutInflater.from(activity)
                                        .inflate(R.layout.ads_shimmer_native, null) as ShimmerFrameLayout
                                    activity.binding.adContainer.removeAllViews()
                                    activity.binding.adContainer.addView(shimmer)
                                    // The page index picks which introTitles entry goes to
                                    // loadNativeAd, and the result goes to an AdCallbackHandler
                                    // built with the activity and 2.
                                    AdManager.getInstance()
                                        .loadNativeAd(activity, AdCallbackHandler(activity, 2), activity.introTitles[i])
                                }
                            }
                        }
                        // adShown becomes true only on the last step: with 4 IntroStep entries the
                        // threshold is 3, so pages 0 to 2 set it to false and page 3 sets it to
                        // true; it is written on every selection, even when the ad was hidden.
                        activity.adShown = i >= IntroStep.entries.size - 1
                    }
                    // Same flow as page 0 with the is_load_native_intro2 flag; here the disabled
                    // path also clears the container's children before hiding it.
                    1 -> {
                        val preferences = activity.getSharedPreferences(activity.packageName, Context.MODE_MULTI_PROCESS)
                        val loadNative = preferences.getBoolean("is_load_native_intro2", true)
                        if (!loadNative || !AdManager.getInstance().isNativeEnabled()) {
                            activity.binding.adContainer.removeAllViews()
                            activity.binding.adContainer.setVisibility(View.GONE)
                        }
                        else {
                            if (!ViewUtils.isNetworkConnected(activity) || !AdsManager.getInstance(activity).consentInformation.canRequestAds()) {
                                activity.binding.adContainer.removeAllViews()
                                activity.binding.adContainer.setVisibility(View.GONE)
                            }
                            else {
                                activity.binding.adContainer.setVisibility(View.VISIBLE)
                                if (!activity.introFinished) {
                                    activity.introFinished = true
                                    val shimmer = LayoutInflater.from(activity)
                                        .inflate(R.layout.ads_shimmer_native, null) as ShimmerFrameLayout
                                    activity.binding.adContainer.removeAllViews()
                                    activity.binding.adContainer.addView(shimmer)
                                    AdManager.getInstance()
                                        .loadNativeAd(activity, AdCallbackHandler(activity, 2), activity.introTitles[i])
                                }
                            }
                        }
                        activity.adShown = i >= IntroStep.entries.size - 1
                    }
                    // Same flow as page 1, keyed on is_load_native_intro3.
                    2 -> {
                        val preferences = activity.getSharedPreferences(activity.packageName, Context.MODE_MULTI_PROCESS)
                        val loadNative = preferences.getBoolean("is_load_native_intro3", true)
                        if (!loadNative || !AdManager.getInstance().isNativeEnabled()) {
                            activity.binding.adContainer.removeAllViews()
                            activity.binding.adContainer.setVisibility(View.GONE)
                        }
                        else {
                            if (!ViewUtils.isNetworkConnected(activity) || !AdsManager.getInstance(activity).consentInformation.canRequestAds()) {
                                activity.binding.adContainer.removeAllViews()
                                activity.binding.adContainer.setVisibility(View.GONE)
                            }
                            else {
                                activity.binding.adContainer.setVisibility(View.VISIBLE)
                                if (!activity.introFinished) {
                                    activity.introFinished = true
                                    val shimmer = LayoutInflater.from(activity)
                                        .inflate(R.layout.ads_shimmer_native, null) as ShimmerFrameLayout
                                    activity.binding.adContainer.removeAllViews()
                                    activity.binding.adContainer.addView(shimmer)
                                    AdManager.getInstance()
                                        .loadNativeAd(activity, AdCallbackHandler(activity, 2), activity.introTitles[i])
                                }
                            }
                        }
                        activity.adShown = i >= IntroStep.entries.size - 1
                    }
                    // Same flow as page 1, keyed on is_load_native_intro4.
                    3 -> {
                        val preferences = activity.getSharedPreferences(activity.packageName, Context.MODE_MULTI_PROCESS)
                        val loadNative = preferences.getBoolean("is_load_native_intro4", true)
                        if (!loadNative || !AdManager.getInstance().isNativeEnabled()) {
                            activity.binding.adContainer.removeAllViews()
                            activity.binding.adContainer.setVisibility(View.GONE)
                        }
                        else {
                            if (!ViewUtils.isNetworkConnected(activity) || !AdsManager.getInstance(activity).consentInformation.canRequestAds()) {
                                activity.binding.adContainer.removeAllViews()
                                activity.binding.adContainer.setVisibility(View.GONE)
                            }
                            else {
                                activity.binding.adContainer.setVisibility(View.VISIBLE)
                                if (!activity.introFinished) {
                                    activity.introFinished = true
                                    val shimmer = LayoutInflater.from(activity)
                                        .inflate(R.layout.ads_shimmer_native, null) as ShimmerFrameLayout
                                    activity.binding.adContainer.removeAllViews()
                                    activity.binding.adContainer.addView(shimmer)
                                    AdManager.getInstance()
                                        .loadNativeAd(activity, AdCallbackHandler(activity, 2), activity.introTitles[i])
                                }
                            }
                        }
                        activity.adShown = i >= IntroStep.entries.size - 1
                    }
                    else -> {
                        // Pages above 3 have neither a preference flag nor an isNativeEnabled
                        // check, so only network and consent decide visibility; introTitles[i] is
                        // still read here, so every page that can be selected needs an entry.
                        if (!ViewUtils.isNetworkConnected(activity) || !AdsManager.getInstance(activity).consentInformation.canRequestAds()) {
                            activity.binding.adContainer.removeAllViews()
                            activity.binding.adContainer.setVisibility(View.GONE)
                        }
                        else {
                            activity.binding.adContainer.setVisibility(View.VISIBLE)
                            if (!activity.introFinished) {
                                activity.introFinished = true
                                val shimmer = LayoutInflater.from(activity)
                                    .inflate(R.layout.ads_shimmer_native, null) as ShimmerFrameLayout
                                activity.binding.adContainer.removeAllViews()
                                activity.binding.adContainer.addView(shimmer)
                                AdManager.getInstance()
                                    .loadNativeAd(activity, AdCallbackHandler(activity, 2), activity.introTitles[i])
                            }
                        }
                        activity.adShown = i >= IntroStep.entries.size - 1
                    }
                }
            }
        }
    }

    /**
     * Mode 0 relays all three arguments unchanged, while mode 1 passes position and offset but
     * drops the pixel offset i1; mode 2 ignores scrolling.
     */
    override fun onPageScrolled(i: Int, f: Float, i1: Int) {
        when (mode) {
            0 -> try {
                for (l in listeners as ArrayList<PageChangeListener>) {
                    l.onPageScrolled(i, f, i1)
                }
            } catch (e: ConcurrentModificationException) {
                throw java.lang.IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported", e
                )
            }
            1 -> {
                // The helper gets the fractional offset f, for example 0.5 halfway between page i
                // and page i + 1.
                val b = listeners as OnPageChangeListenerHelper
                b.onPageScrolled(i, f)
            }
        }
    }

    /**
     * Only mode 0 reacts to scroll-state changes; in modes 1 and 2 the event is dropped.
     */
    override fun onPageScrollStateChanged(i: Int) {
        when (mode) {
            0 -> try {
                for (l in listeners as ArrayList<PageChangeListener>) {
                    l.onPageScrollStateChanged(i)
                }
            } catch (e: ConcurrentModificationException) {
                throw java.lang.IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported", e
                )
            }
        }
    }
}
