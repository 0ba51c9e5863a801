/*
 * Runs one of many unrelated actions chosen by kind, casting target to the type that branch
 * expects; a mismatched target throws ClassCastException. Most branches forward to a single method
 * on the target's class. A few carry their own logic: home-screen ads, lifecycle pause and stop,
 * saving a queue, finishing a slow messaging task, recreating an activity and expiring a session.
 * Any kind outside 0 to 28 falls to the session branch, so target must then be a SessionTracker.
 */
package app.exitdialog

import android.app.Activity
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.k0_2
import com.adjust.sdk.ActivityHandler
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appsflyer.AFLogger
import com.google.firebase.messaging.d0_2
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.HomeActivity
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import admanager.AdManager
import app.ads2.AdsManager
import app.ads3.AdLoadCallback
import app.ads3.AdsHelper
import app.ui.ViewUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import playback.PlaybackAnalyticsCollector
import playbackevents.ReleasedEventCall
import session.SessionState
import session.SessionTracker
import storage.PersistedQueue

class RunnableDispatcher(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as HomeActivity
                // The controller is refreshed first. With native ads enabled, the flag then
                // chooses a collapsible or a plain banner in flHomeAdmob; otherwise the container
                // is just emptied.
                activity.controller().refresh()
                if (AdManager.getInstance().isNativeEnabled()) {
                    val collapsible = AdsHelper.getFlag(activity, "switch_bannerCollapse_bannerDefault_home")
                    if (collapsible) {
                        activity.findViewById<ViewGroup>(R.id.shimmer)
                        AdsHelper.loadCollapsibleBanner(activity, activity, activity.binding.flHomeAdmob, "is_load_banner_collapse_home")
                    } else {
                        activity.findViewById<ViewGroup>(R.id.shimmer)
                        AdsHelper.loadBanner(activity, activity, activity.binding.flHomeAdmob)
                    }
                } else {
                    activity.binding.flHomeAdmob.removeAllViews()
                }
                // The shared native ad is loaded only when AdsHelper.allNativeAd is null, the
                // device is online and consent allows requests. A run with an ad already stored
                // starts no new load.
                if (AdsHelper.allNativeAd == null &&
                    ViewUtils.isNetworkConnected(activity) &&
                    AdsManager.getInstance(activity).consentInformation.canRequestAds()
                ) {
                    AdManager.getInstance().loadNativeAd(activity, AdLoadCallback(0), activity.getString(R.string.native_all))
                }
            }
            1 -> (target as androidx.activity.ComponentActivity).invalidateMenu()
            2 -> {
                val reporter = target as androidx.activity.n_2
                val pending = reporter.c
                // The stored runnable runs at most once. It is cleared after running, so a later
                // run finds null and does nothing.
                if (pending != null) {
                    pending.run()
                    reporter.c = null
                }
            }
            3 -> androidx.activity.q_2.a(target as androidx.activity.q_2)
            4 -> {
                val owner = target as k0_2
                val resumedCount = owner.c
                val registry = owner.h
                // When c is zero, d is set and ON_PAUSE goes through h. ON_STOP follows only when
                // b is also zero and d is set, and then f is set. With c = 0 and b = 0, both
                // events fire in that order; with c = 0 and b = 1, only ON_PAUSE fires.
                if (resumedCount == 0) {
                    owner.d = true
                    registry.e(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.b == 0 && owner.d) {
                    registry.e(Lifecycle.Event.ON_STOP)
                    owner.f = true
                }
            }
            5 -> ActivityHandler.b(target as ActivityHandler)
            6 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            7 -> com.applovin.exoplayer2.ui.b_2.b(target as com.applovin.exoplayer2.ui.b_2)
            8 -> MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)
            9 -> MaxNativeAdView.c(target as MaxNativeAdView)
            10 -> MaxAdPlacer.c(target as MaxAdPlacer)
            11 -> AFLogger.c(target as Function1<*, *>)
            12 -> (target as com.facebook.f_2).a()
            13 -> {
                val reason = target as com.facebook.appevents.n_2
                // Skipped entirely while CrashShieldHandler reports this class as crashing. Any throwable
                // goes to CrashShieldHandler instead of escaping run.
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.h_2::class.java)) {
                    try {
                        com.facebook.appevents.h_2.d(reason)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, com.facebook.appevents.h_2::class.java)
                    }
                }
            }
            14 -> com.facebook.internal.m_2.g(target as com.facebook.internal.m_2)
            15 -> {
                val task = target as com.facebook.internal.p_2
                // The flag looked up for task.b is handed straight to task.a's onCompleted on
                // whatever thread runs this.
                val result = com.facebook.internal.FeatureManager.isEnabled(task.b)
                task.a.onCompleted(result)
            }
            16 -> (target as com.facebook.login.k_2).i()
            17 -> (target as com.google.android.material.timepicker.e_2).m()
            18 -> {
                val queue = target as PersistedQueue
                // Persists the queued items as one separator-joined string
                synchronized(queue.items) {
                    val editor = queue.preferences.edit()
                    val key = queue.key
                    // Every item is followed by the separator, trailing one included: items a and
                    // b with separator ; give "a;b;". An empty list stores an empty string.
                    val builder = StringBuilder()
                    for (s in queue.items) {
                        builder.append(s)
                        builder.append(queue.separator)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            19 -> {
                val pending = target as d0_2
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + pending.a.action + " finishing."
                )
                // The task is completed with null after the warning. trySetResult returns false
                // instead of throwing if the task already has a result.
                pending.b.trySetResult(null)
            }
            20 -> BiddingBaseManager.c(target as BiddingBaseManager)
            21 -> LoadOperationState.a(target as LoadOperationState)
            22 -> ShowOperationState.a(target as ShowOperationState)
            23 -> BannerView.a(target as BannerView)
            24 -> ScarBannerContainer.a(target as ScarBannerContainer)
            25 -> (target as IUnityAdsInitializationListener).onInitializationComplete()
            26 -> com.vungle.ads.internal.util.h_2.a(target as com.vungle.ads.internal.util.h_2)
            27 -> {
                val collector = target as PlaybackAnalyticsCollector
                // One eventTime stamps both the event and its call, and the event is sent before
                // listeners.release() runs.
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1028, ReleasedEventCall(eventTime))
                collector.listeners.release()
            }
            28 -> {
                val activity = target as Activity
                // A finishing activity is left alone. From API 28 (P) on, recreate is called
                // directly.
                if (!activity.isFinishing) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        activity.recreate()
                    } else {
                        // Older releases recreate through AndroidX, which relaunches the activity itself
                        ActivityCompat.recreate(activity)
                    }
                }
            }
            else -> {
                val tracker = target as SessionTracker
                // The session expires once elapsedMillis reaches 300000 ms (five minutes), and the
                // count then resets. At 299999 nothing changes; at 300000 the state is marked
                // expired and elapsedMillis returns to 0. holder.state must be a SessionState, or
                // the cast throws.
                if (tracker.elapsedMillis >= 300000L) {
                    (tracker.holder.state as SessionState).expired = true
                    tracker.elapsedMillis = 0L
                }
            }
        }
    }
}
