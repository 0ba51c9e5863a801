// Stand-in for appcompat Toolbar's ActionMenuView item-click relay: performs the clicked item's action in the
// toolbar's (target) menu.
package toolbarsupport;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class MenuClickRelay implements ActionMenuView.OnMenuItemClickListener {
    public final Object target;

    public MenuClickRelay(Toolbar target) {
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Runs the item's action, where Toolbar calls its OnMenuItemClickListener instead.
        return ((Toolbar) target).getMenu().performIdentifierAction(item.getItemId(), 0);
    }
}
