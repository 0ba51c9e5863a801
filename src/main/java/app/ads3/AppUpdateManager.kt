package app.ads3

import androidx.activity.o_2
import appupdate.UpdateInfo
import appupdate.UpdateListener
import appupdate.UpdateManager
import appupdate.UpdateManagerHolder
import appupdate.UpdateOptions
import base.BaseActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.splash.SplashActivity
import playcore.PlayCoreContext
import provider.ManagerProvider

/**
 * With goFlow false, this goes straight to openMain. Otherwise it requests update info and
 * registers itself with the manager's listener registry.
 */
class AppUpdateManager(
    activity: SplashActivity,
    goFlow: Boolean,
    installUpdatedListener: UpdateListener
) {
    @JvmField
    val activityRef: BaseActivity = activity
    @JvmField
    val appUpdateManager: UpdateManager = run {
        // Shared update component, created once per process
        val component = synchronized(UpdateManagerHolder::class.java) {
            // Checked under the holder's class lock so that concurrent constructions share one
            // instance. Falls back to the activity when applicationContext is null.
            if (UpdateManagerHolder.instance == null) {
                val applicationContext = activity.applicationContext
                UpdateManagerHolder.instance =
                    UpdateListener(PlayCoreContext(applicationContext ?: activity, 2))
            }
            UpdateManagerHolder.instance
        }
        (component.target as ManagerProvider).get() as UpdateManager
    }
    @JvmField
    val installUpdatedListener: UpdateListener = installUpdatedListener
    @JvmField
    var installStatus: Int = 0

    init {
        if (goFlow) {
            val appUpdateInfoTask = appUpdateManager.requestInfo()

            // Both outcomes stay with SplashActivity: a failure opens main directly, and a success
            // hands off to startUpdateFlow.
            appUpdateInfoTask
                .addOnSuccessListener { appUpdateInfo -> startUpdateFlow(this, appUpdateInfo) }
                .addOnFailureListener {
                    (this.installUpdatedListener.target as SplashActivity).openMain()
                }

            // The manager is locked first, then the registry. Any other code that takes both locks
            // must use the same order.
            synchronized(appUpdateManager) {
                val registry = appUpdateManager.listenerRegistry
                synchronized(registry) {
                    registry.logger.log("registerListener")
                    registry.listeners.add(this)
                    registry.updateListening()
                }
            }
        } else {
            (installUpdatedListener.target as SplashActivity).openMain()
        }

    }

    companion object {
        @JvmStatic
        fun startUpdateFlow(
            updater: AppUpdateManager,
            appUpdateInfo: UpdateInfo?
        ) {
            val activity: o_2? = updater.activityRef
            // Both option properties (update type and asset pack deletion) are always set
            val setFlags = (1 or 2).toByte()
            if (setFlags.toInt() != 3) {
                val builder = StringBuilder()
                if ((setFlags.toInt() and 1) == 0) {
                    builder.append(" appUpdateType")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    builder.append(" allowAssetPackDeletion")
                }
                throw IllegalStateException("Missing required properties:" + builder.toString())
            }
            val options = UpdateOptions(1, false)
            // updateFlowStarted is set before the intent is sent, so the same info never launches
            // the flow twice.
            if (activity != null && appUpdateInfo != null &&
                appUpdateInfo.getPendingIntent(options) != null && !appUpdateInfo.updateFlowStarted
            ) {
                appUpdateInfo.updateFlowStarted = true
                activity.startIntentSenderForResult(
                    appUpdateInfo.getPendingIntent(options).intentSender,
                    500,
                    null,
                    0,
                    0,
                    0,
                    null
                )
            }
            // installStatus becomes 1 even when no flow was launched.
            updater.installStatus = 1
        }
    }
}
