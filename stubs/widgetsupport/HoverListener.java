// Stand-in for appcompat's MenuItemHoverListener (hover enter = onMenuItemSelected, hover exit = onMenuItemDismiss).
package widgetsupport;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface HoverListener {
    void onMenuItemSelected(MenuBuilder menu, MenuItemImpl item);

    void onMenuItemDismiss(MenuBuilder menu, MenuItem item);
}
