// Not an ad session: stands for appcompat's MenuBuilder.Callback as the merged menu callbacks implement it
// (onMenuUpdated = onMenuModeChange, onMenuItemClick = onMenuItemSelected).
package menusupport;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface AdSession {
    void onMenuUpdated(MenuBuilder menu);

    boolean onMenuItemClick(MenuBuilder menu, MenuItem item);
}
