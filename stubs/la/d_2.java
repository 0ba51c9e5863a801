// Stand-in for Material's ClearTextEndIconDelegate, as R8 named it (t = animateIcon): shows or hides the clear icon.
package la;

import android.view.View;

public class d_2 {
    public final View icon;

    public d_2(View icon) {
        this.icon = icon;
    }

    public void t(boolean show) {
        // Switches visibility at once; Material animates the clear icon's scale and alpha in or
        // out.
        icon.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
