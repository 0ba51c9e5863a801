// Stand-in for the Facebook SDK's ViewHierarchy.getRootView: the root of the activity's window, or null.
package viewhierarchy;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ViewHierarchyUtils {
    private ViewHierarchyUtils() {}

    public static View getRootView(Activity activity) {
        if (activity == null) return null;
        Window window = activity.getWindow();
        return window == null ? null : window.getDecorView().getRootView();
    }
}
