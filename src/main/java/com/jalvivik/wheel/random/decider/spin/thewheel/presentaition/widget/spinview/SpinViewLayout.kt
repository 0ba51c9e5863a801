/*
 * Stacks the points view and a result TextView, hidden at first, in one ConstraintLayout. spin
 * shuffles the point numbers and stores the picks in selectedResult; after a two-turn rotation it
 * writes them into the result view. resetSpinView clears both for the next round and posts a task
 * to bring the points back.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.widget.spinview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.task2.TaskRunnable
import app.ui.hide
import app.ui.show
import app.wrapper.MultiWrapper
import callbacks.SpinViewCallback
import handlers.SpinLayoutHandler
import th.DisplayType

/**
 * The spin-play area: the points view, and the result shown in its place when a spin ends. CHOOSE picks
 * sizeSpin of the points; COUPLE splits them into groups of sizeSpin.
 */
class SpinViewLayout(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    val layoutContext: Context = context
    val spinView: SpinView? = SpinView(context)
    val animationView = TextView(context).apply { gravity = Gravity.CENTER; textSize = 28f }
    var listener: SpinViewCallback? = null
    var resultDispatched = false
    var showAskMoreToast: Boolean? = null
    var displayType = DisplayType.CHOOSE
    var sizeSpin = 1
        private set

    /** The picked point numbers, one list per group (one group in CHOOSE). */
    var selectedResult: List<List<Int>>? = null

    init {
        // The result view is added second, so it draws over the points when shown.
        addView(spinView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(animationView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        animationView.hide()
        spinView?.listener = SpinLayoutHandler(this)
    }

    fun setSizeSpin(size: Int) {
        sizeSpin = size
        // A spin then needs more points than picks: a size of 2 needs at least 3 points.
        spinView?.minItemCount = size
    }

    /** Turns the points and picks; with too few points it asks for more instead. */
    fun spin() {
        val view = spinView ?: return
        if (view.items.size <= view.minItemCount) {
            view.post(TaskRunnable(view, 1))
            return
        }
        val shuffled = (1..view.items.size).shuffled()
        // With 5 points and size 2, CHOOSE gives one list such as [4, 1], and COUPLE gives
        // something like [[3, 5], [1, 4], [2]], with the last group taking the rest. chunked needs
        // a size of at least 1.
        val result = if (displayType == DisplayType.CHOOSE) listOf(shuffled.take(sizeSpin)) else shuffled.chunked(sizeSpin)
        // Stored before the animation, so the picks can be read while the wheel turns;
        // resultDispatched starts over for each spin.
        selectedResult = result
        resultDispatched = false
        view.animate().rotationBy(720f).setDuration(2000L).withEndAction {
            // Each group goes on its own line, for example "3 - 5", "1 - 4", "2".
            animationView.text = result.joinToString("\n") { it.joinToString(" - ") }
            MultiWrapper(this, 0).releaseViews()
        }
    }

    /** Clears the points and the result, and fades the points view back in. */
    fun resetSpinView() {
        selectedResult = null
        resultDispatched = false
        animationView.hide()
        spinView?.let {
            it.items.clear()
            it.rotation = 0f
            // Alpha 0 lets setalpha's animation to 1 fade the view in from invisible; rotation 0
            // undoes the earlier spins.
            it.alpha = 0f
            it.show()
        }
        post(TaskRunnable(this, 2))
    }

    companion object {
        @JvmStatic
        fun setalpha(layout: SpinViewLayout) {
            layout.spinView?.animate()?.alpha(1f)
        }
    }
}
