/*
 * Wraps several UI and SDK actions as one Runnable type so each can be posted to a thread or
 * handler, choosing the action by taskId and casting target to the type that action expects. A
 * taskId that does not match the target's type throws ClassCastException only when run executes.
 * The actions relayout a carousel, show a one-time hint on a spin wheel, release video surfaces,
 * count down a latch, attach click listeners to clickable views, drive a native-ad setup step, and
 * report a state change.
 */
package app.task2

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.google.android.material.carousel.CarouselLayoutManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.utils.ErrorBuilder
import com.ironsource.mediationsdk.z_2
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.widget.spinview.SpinView
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.widget.spinview.SpinViewLayout

import app.ui.getStringOrEmpty
import callback.StateCallback
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import handlers.SpinLayoutHandler
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import video.VideoSurfaceView
import viewevents.ClickListeners
import viewevents.ClickableViews
import viewevents.ViewObserver
import viewhierarchy.ViewHierarchyUtils

import java.util.concurrent.CountDownLatch

class TaskRunnable<C : Any>(target: C, taskNo: Int) : Runnable {
    @JvmField
    val target: C
    @JvmField
    val taskId: Int
    /**
     * Values 0 to 6 pick the cases below, and any other taskId falls through to
     * StateCallback.onStateChanged(false).
     */
    override fun run() {
        when (taskId) {
            0 -> (target as CarouselLayoutManager).requestLayout()
            1 -> {
                val view = (target as SpinView)
                // The hint fires only when the wheel has no more items than its minimum: with
                // minItemCount 2, two items show it and three do not.
                if (view.items.size <= view.minItemCount) {
                    val listener = view.listener
                    if (listener != null) {
                        val layout = (listener as SpinLayoutHandler).layout as SpinViewLayout
                        // showAskMoreToast works as a tri-state flag: null means undecided and is
                        // promoted to true, true means show now, false means already shown, so the
                        // toast appears at most once per layout.
                        if (layout.showAskMoreToast == null) {
                            layout.showAskMoreToast = true
                        }
                        // the hint is shown only once
                        if (layout.showAskMoreToast == true) {
                            val context = layout.layoutContext
                            Toast.makeText(
                                context,
                                getStringOrEmpty(R.string.ask_more_point, context),
                                Toast.LENGTH_SHORT
                            ).show()
                            layout.showAskMoreToast = false
                        }
                    }
                }
            }
            2 -> SpinViewLayout.setalpha(target as SpinViewLayout)
            3 -> {
                val obj = (target as VideoSurfaceView)
                val holder = obj.surface
                if (holder != null) {
                    // Each listener's player has its video output cleared before the texture and
                    // surface are released, so no player is left pointing at a released surface.
                    for (listener in obj.surfaceListeners) {
                        listener.player.setVideoOutput(null)
                    }
                }
                obj.surfaceTexture?.release()
                holder?.release()
                // Clearing both fields means a second run finds nulls and releases nothing.
                obj.surfaceTexture = null
                obj.surface = null
            }
            4 -> {
                (target as CountDownLatch).countDown()
            }
            5 -> {
                val obj = (target as ViewObserver)

                // The crash check and handler use the ViewObserver class, so this scan shares the
                // crash state kept for ViewObserver.
                if (CrashShieldHandler.isObjectCrashing(ViewObserver::class.java)) {
                    return
                }

                try {
                    try {
                        // The activity reference may already be cleared; both root view and
                        // activity must be present or nothing is attached.
                        val rootView: View? = ViewHierarchyUtils.getRootView(obj.activityReference.get())
                        val activity: Activity? = obj.activityReference.get()
                        if (rootView != null && activity != null) {
                            for (view in ClickableViews.getClickableViews(rootView)) {
                                if (SensitiveUserDataUtils.isSensitiveUserData(view)) {
                                    // continue scanning next view
                                    continue
                                }
                                val viewText: String = ClickableViews.getTextOfView(view)
                                // Only views with 1 to 300 characters of text get a listener;
                                // empty labels and longer text are skipped.
                                if (viewText.isNotEmpty() && viewText.length <= 300) {
                                    // register the view together with its root view and screen
                                    ClickListeners.attachListener(
                                        view,
                                        rootView,
                                        activity.localClassName
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, ViewObserver::class.java)
                }
            }
            6 -> {
                val ad = (target as LevelPlayNativeAd)
                // Only the run that flips g from false to true performs the setup below; later
                // runs go straight to the check of d.
                if (ad.g.compareAndSet(false, true)) {
                    ad.d = z_2.a().b()
                    if (ad.d != null) {
                        ad.d!!.a(ad)
                        // placement by name, falling back to the default one
                        val placements = z_2.a().f.c.a
                        val placement = if (placements == null) {
                            null
                        } else if (!TextUtils.isEmpty(ad.a)) {
                            placements.a(ad.a) ?: placements.b()
                        } else {
                            placements.b()
                        }
                        ad.b = Placement(placement)
                    }
                }
                // If setup left d null, the failure goes to c's onAdLoadFailed as an init error;
                // nothing is reported when c is also null.
                if (ad.d != null) {
                    ad.d!!.a(ad.b)
                } else {
                    if (ad.c != null) {
                        ad.c.onAdLoadFailed(
                            ad,
                            ErrorBuilder.buildInitFailedError(
                                "init() has failed",
                                "Native Ad"
                            )
                        )
                    }
                }
            }
            else -> {
                (target as StateCallback<*>).onStateChanged(false)
            }
        }
    }

    /**
     * Copies the constructor arguments into the fields, with taskNo stored as taskId.
     */
    init {
        this.target = target
        taskId = taskNo
    }
}
