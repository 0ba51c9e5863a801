// Stands for appcompat's menu classes under the names the merged menu callbacks use: MenuModel = MenuBuilder,
// MenuEntry = MenuItemImpl.
package menusupport

typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder
typealias MenuEntry = androidx.appcompat.view.menu.MenuItemImpl
