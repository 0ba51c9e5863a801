// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo: a shown menu.
package menusupport;

import androidx.appcompat.view.menu.MenuBuilder;

public class ShownMenu {
    public final MenuBuilder menu;

    public ShownMenu(MenuBuilder menu) {
        this.menu = menu;
    }
}
