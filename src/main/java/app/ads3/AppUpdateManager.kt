package app.ads3

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.splash.SplashActivity

/**
 * With goFlow false, this goes straight to openMain. Otherwise it requests update info and
 * registers itself as the manager's install-state listener.
 */
class AppUpdateManager(
    activity: SplashActivity,
    goFlow: Boolean
) : InstallStateUpdatedListener {
    @JvmField
    val activityRef: SplashActivity = activity
    @JvmField
    val appUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager =
        AppUpdateManagerFactory.create(activity.applicationContext ?: activity)
    @JvmField
    var installStatus: Int = InstallStatus.UNKNOWN

    init {
        if (goFlow) {
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            // Both outcomes stay with SplashActivity: a failure opens main directly, and a success
            // hands off to startUpdateFlow, or opens main when no update flow starts.
            appUpdateInfoTask
                .addOnSuccessListener { appUpdateInfo -> if (!startUpdateFlow(this, appUpdateInfo)) activity.openMain() }
                .addOnFailureListener {
                    activity.openMain()
                }

            appUpdateManager.registerListener(this)
        } else {
            activity.openMain()
        }

    }

    override fun onStateUpdate(state: InstallState) {
        installStatus = state.installStatus()
    }

    companion object {
        /** Starts the immediate update when one is available; returns whether the flow started. */
        @JvmStatic
        fun startUpdateFlow(
            updater: AppUpdateManager,
            appUpdateInfo: AppUpdateInfo?
        ): Boolean {
            val activity: Activity? = updater.activityRef
            val options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(false).build()
            // The library starts a flow only once for the same info.
            val started = activity != null && appUpdateInfo != null &&
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(options) &&
                updater.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity, options, 500)
            // installStatus becomes PENDING even when no flow was launched.
            updater.installStatus = InstallStatus.PENDING
            return started
        }
    }
}
