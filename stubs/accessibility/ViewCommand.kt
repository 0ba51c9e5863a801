// Stands for AndroidX's AccessibilityViewCommand as Material's SwipeDismissBehavior registers it: dismiss a view.
package accessibility

import android.view.View

fun interface ViewCommand {
    /**
     * Takes only the view, whereas AndroidX's AccessibilityViewCommand.perform also receives
     * CommandArguments.
     */
    fun dismissView(view: View): Boolean
}
