// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30: the view and the platform controller.
package viewsupport;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsControllerWrapper {
    public View view;
    public WindowInsetsController controller;
    public final int kind;

    public InsetsControllerWrapper(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
