/*
 * Once registered as Application activity lifecycle callbacks, forwards activity resume and pause
 * events to the Adjust SDK. Every other lifecycle event is ignored.
 */
package attribution

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust

/** Tells Adjust when the app's activities come to the front and leave it (one per process). */
class AdjustLifecycle(@JvmField val kind: Int) : Application.ActivityLifecycleCallbacks {
    @JvmField
    var context: Context? = null

    /**
     * Every activity's resume and pause reach Adjust, so moving from one activity to another
     * reports a pause followed by a resume.
     */
    override fun onActivityResumed(activity: Activity) = Adjust.onResume()
    override fun onActivityPaused(activity: Activity) = Adjust.onPause()
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField
        var instance: AdjustLifecycle? = null
    }
}
