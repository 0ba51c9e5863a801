/*
 * Tracks the foreground activity through activity-lifecycle callbacks. As a
 * DefaultLifecycleObserver, its onStart tries to show an app-open ad over that activity. Showing
 * requires all of these: initialized is set, no app-open ad is already up, no interstitial is
 * flagged, and the activity is neither excluded nor disabled. If no ad is loaded yet, it starts a
 * load instead, so an ad can be ready at a later start. Each ad is used once and dropped when
 * dismissed or when it fails to show. Interstitial code sets interstitialShowing and the disabled
 * set around its own ads.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The app-open ad: when the app comes back to the foreground, shows the loaded ad over the current activity,
 * or asks for one. Not over excluded activities, nor while another full-screen ad is up.
 */
class AppOpenManager private constructor() : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    @JvmField
    var initialized = false
    @JvmField
    var showingAd = false
    @JvmField
    var interstitialShowing = false
    @JvmField
    var fullScreenDismissed = false
    @JvmField
    var application: Application? = null

    /**
     * Activities the ad never shows over; entries are only ever added.
     */
    private val excludedActivities = HashSet<Class<*>>()
    /**
     * Activities where showing is paused for now; enableResumeFor lifts the pause.
     */
    private val disabledActivities = HashSet<Class<*>>()
    /**
     * The activity an ad would show over. It is not replaced while an ad is showing, so the
     * activity the ad itself opens never becomes current.
     */
    private var currentActivity: Activity? = null
    private var appOpenAd: AppOpenAd? = null

    /** True while an app-open ad is being asked for. */
    var isLoadingAd = false
        private set

    fun excludeActivity(cls: Class<*>) {
        excludedActivities.add(cls)
    }

    fun disableResumeFor(cls: Class<*>) {
        disabledActivities.add(cls)
    }

    fun enableResumeFor(cls: Class<*>) {
        disabledActivities.remove(cls)
    }

    override fun onStart(owner: LifecycleOwner) {
        showAdIfAvailable()
    }

    fun showAdIfAvailable() {
        // Does nothing if no activity has started yet or if the tracked one has been destroyed.
        val activity = currentActivity ?: return
        if (!initialized || showingAd || interstitialShowing ||
            activity.javaClass in excludedActivities || activity.javaClass in disabledActivities
        ) return
        val ad = appOpenAd
        if (ad == null) {
            fetchAd(activity)
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = adGone()

            override fun onAdFailedToShowFullScreenContent(error: AdError) = adGone()
        })
        // Set before show(), so a second start while the ad is up is ignored.
        showingAd = true
        ad.show(activity)
    }

    private fun adGone() {
        // Dropping the shown ad makes the next start load a fresh one rather than reuse it.
        appOpenAd = null
        showingAd = false
    }

    private fun fetchAd(activity: Activity) {
        // Stops overlapping loads: a start that comes during a load sends no second request.
        if (isLoadingAd) return
        isLoadingAd = true
        // The ad unit id is read from the open_resume string resource.
        AppOpenAd.load(activity, activity.getString(R.string.open_resume), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoadingAd = false
                    appOpenAd = ad
                }

                // Nothing is retried here. appOpenAd stays null, so the next start calls fetchAd
                // again.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoadingAd = false
                }
            })
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (!showingAd) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (!showingAd) currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Compared by identity, so only the tracked activity's own destruction clears the
        // reference, and a destroyed activity is not kept.
        if (currentActivity === activity) currentActivity = null
    }

    companion object {
        @Volatile
        private var instance: AppOpenManager? = null

        /**
         * Same double-checked locking as the other singletons: the volatile read is unlocked, and
         * there is a second check under the lock.
         */
        @JvmStatic
        fun getInstance(): AppOpenManager =
            instance ?: synchronized(this) { instance ?: AppOpenManager().also { instance = it } }
    }
}
