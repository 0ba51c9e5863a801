// Stand-in for androidx.core's AccessibilityViewCommand as the merged callbacks implement it (onViewNavigate =
// perform on a view).
package accessibilitysupport;

import android.view.View;

public interface ViewCommand {
    /**
     * Takes only the view, whereas AndroidX's perform also receives CommandArguments.
     */
    boolean onViewNavigate(View view);
}
