// Stands for ViewPager2 internals that R8 renamed in a merged accessibility callback: t (mUserInputEnabled) and
// b (setCurrentItemInternal, smooth); each reads the served ViewPager2.
package androidx.viewpager2.widget

val ViewPager2.t: Boolean get() = isUserInputEnabled

fun ViewPager2.b(item: Int) = setCurrentItemInternal(item, true)
