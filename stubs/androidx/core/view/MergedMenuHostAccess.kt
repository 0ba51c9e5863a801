// Stands for an androidx.core MenuHostHelper internal that the merged menu callbacks read: its menu
// providers (mMenuProviders, read by reflection as it is private).
package androidx.core.view

@Suppress("UNCHECKED_CAST")
val MenuHostHelper.menuProviders: List<MenuProvider>
    get() = MenuHostHelper::class.java.getDeclaredField("mMenuProviders")
        .apply { isAccessible = true }.get(this) as List<MenuProvider>
