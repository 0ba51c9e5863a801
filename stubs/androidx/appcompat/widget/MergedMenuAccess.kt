// Stands for appcompat internals that R8 renamed in the merged menu callbacks: ActionMenuView.x
// (mMenuBuilderCallback; read as menuBuilderCallback, since View.getX shadows x), ActionMenuView.C (mOnMenuItemClickListener), ActionMenuView.v (its presenter; read
// here through the view's own isOverflowMenuShowing), Toolbar.b (mMenuView), Toolbar.I (mMenuHostHelper), and
// MenuBuilder.Callback.onMenuUpdated (onMenuModeChange). Each reads the served appcompat class.
package androidx.appcompat.widget

import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.MenuHostHelper

val ActionMenuView.menuBuilderCallback: MenuBuilder.Callback? get() = mMenuBuilderCallback

val ActionMenuView.C: ActionMenuView.OnMenuItemClickListener? get() = mOnMenuItemClickListener

/** The overflow state holder: the view itself answers isOverflowMenuShowing() from its presenter. */
val ActionMenuView.v: ActionMenuView get() = this

val Toolbar.b: ActionMenuView get() = mMenuView

val Toolbar.I: MenuHostHelper get() = mMenuHostHelper

fun MenuBuilder.Callback.onMenuUpdated(menu: MenuBuilder) = onMenuModeChange(menu)
