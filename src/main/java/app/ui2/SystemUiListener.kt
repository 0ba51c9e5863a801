/*
 * When the visibility flags return to 0, posts a TaskRunnable for the activity on the current
 * thread's looper, 3000 ms later.
 */
package app.ui2

import android.os.Handler
import android.view.View
import app.task.TaskRunnable

class SystemUiListener(val activity: BaseActivity<*>) : View.OnSystemUiVisibilityChangeListener {

    override fun onSystemUiVisibilityChange(visibility: Int) {
        if (visibility == 0) {
            Handler().postDelayed(TaskRunnable(activity, 23), 3000)
        }
    }
}
