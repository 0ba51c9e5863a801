// Stands for Material SideSheetBehavior internals that R8 renamed in a merged settling step: i (the
// ViewDragHelper), h (the state) and r (setStateInternal); each reads the served SideSheetBehavior.
package com.google.android.material.sidesheet

import androidx.customview.widget.ViewDragHelper

val SideSheetBehavior<*>.i: ViewDragHelper? get() = viewDragHelper

val SideSheetBehavior<*>.h: Int get() = state

fun SideSheetBehavior<*>.r(state: Int) = setStateInternal(state)
