// Stands for androidx.core MenuHostHelper internals that R8 renamed in the merged menu callbacks: its menu
// providers (mMenuProviders, read by reflection as it is private) and dispatchItemSelected (onMenuItemSelected).
package androidx.core.view

import android.view.MenuItem

@Suppress("UNCHECKED_CAST")
val MenuHostHelper.menuProviders: List<MenuProvider>
    get() = MenuHostHelper::class.java.getDeclaredField("mMenuProviders")
        .apply { isAccessible = true }.get(this) as List<MenuProvider>

fun MenuHostHelper.dispatchItemSelected(item: MenuItem): Boolean = onMenuItemSelected(item)
