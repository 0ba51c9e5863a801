// Stands for androidx.customview's ViewDragHelper.continueSettling(true), which R8 renamed f().
package androidx.customview.widget

fun ViewDragHelper.f(): Boolean = continueSettling(true)
