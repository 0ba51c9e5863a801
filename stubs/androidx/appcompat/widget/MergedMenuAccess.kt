// Stands for appcompat internals that R8 renamed in the merged menu callbacks: ActionMenuView.x
// (mMenuBuilderCallback; read as menuBuilderCallback, since View.getX shadows x), ActionMenuView.C (mOnMenuItemClickListener),
// Toolbar.b (mMenuView) and Toolbar.I (mMenuHostHelper). Each reads the served appcompat class.
package androidx.appcompat.widget

import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.MenuHostHelper

val ActionMenuView.menuBuilderCallback: MenuBuilder.Callback? get() = mMenuBuilderCallback

val ActionMenuView.C: ActionMenuView.OnMenuItemClickListener? get() = mOnMenuItemClickListener

/**
 * Throws while Toolbar's mMenuView is still null, where reading the field itself gives null.
 */
val Toolbar.b: ActionMenuView get() = mMenuView

val Toolbar.I: MenuHostHelper get() = mMenuHostHelper
