/*
 * Logs how the Remote Config task ended: its Boolean result at debug level on success, or a
 * warning with the exception on failure.
 */
package listeners

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Reports the end of the application's Remote Config fetch (values fetched and activated, or the failure). */
class RemoteConfigListener(
    @JvmField val kind: Int,
    @JvmField val context: Context,
    @JvmField val remoteConfig: FirebaseRemoteConfig
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        // result is read only after isSuccessful, since Task.getResult throws on a failed task.
        if (task.isSuccessful) Log.d("RemoteConfig", "fetched, activated: ${task.result}")
        else Log.w("RemoteConfig", "fetch failed", task.exception)
    }
}
