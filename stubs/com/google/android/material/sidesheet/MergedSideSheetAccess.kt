// Stands for Material SideSheetBehavior internals that R8 renamed in a merged settling step: i (the
// ViewDragHelper) and r (setStateInternal); each reads the served SideSheetBehavior.
package com.google.android.material.sidesheet

import androidx.customview.widget.ViewDragHelper

val SideSheetBehavior<*>.i: ViewDragHelper? get() = viewDragHelper

fun SideSheetBehavior<*>.r(state: Int) = setStateInternal(state)
