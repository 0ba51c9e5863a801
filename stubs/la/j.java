// Stand-in for Material's DropdownMenuEndIconDelegate, as R8 named it: h = its AutoCompleteTextView, m = the last
// popup state, t = set the end icon checked.
package la;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;
import android.view.View;

public class j {
    public final AutoCompleteTextView h;
    public final View endIcon;
    public boolean m;

    public j(AutoCompleteTextView h, View endIcon) {
        this.h = h;
        this.endIcon = endIcon;
    }

    public void t(boolean checked) {
        if (endIcon instanceof Checkable) ((Checkable) endIcon).setChecked(checked);
    }
}
