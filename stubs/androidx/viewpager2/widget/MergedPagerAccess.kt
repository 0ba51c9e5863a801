// Stands for a ViewPager2 internal that R8 renamed in a merged accessibility callback: b (setCurrentItemInternal,
// smooth); it reads the served ViewPager2.
package androidx.viewpager2.widget

fun ViewPager2.b(item: Int) = setCurrentItemInternal(item, true)
