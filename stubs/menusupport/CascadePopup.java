// Stand-in for appcompat's CascadingMenuPopup state read by its hover listener: the handler that posts submenu
// opens, and the menus shown (ShownMenu).
package menusupport;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class CascadePopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<Object> shownMenus = new ArrayList<>();
    public boolean shouldCloseImmediately;
}
