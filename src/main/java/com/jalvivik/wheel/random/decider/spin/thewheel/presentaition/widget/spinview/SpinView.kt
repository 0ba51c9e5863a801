/*
 * Collects a point for every finger that goes down and redraws the points as colored, numbered
 * circles. SpinViewLayout reads items and minItemCount to decide whether a spin can start.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.widget.spinview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View

/** The players' points: each touch puts a numbered point where it lands. */
class SpinView(context: Context) : View(context) {

    val items = mutableListOf<PointF>()

    /** A spin needs more points than this. */
    var minItemCount = 1

    /** A handlers.SpinLayoutHandler holding the SpinViewLayout. */
    var listener: Any? = null

    private val dot = Paint(Paint.ANTI_ALIAS_FLAG)
    private val label = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 40f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            // actionIndex picks the pointer that just went down, so a second finger adds its own
            // point. Moves and lifts add nothing.
            items.add(PointF(event.getX(event.actionIndex), event.getY(event.actionIndex)))
            invalidate()
        }
        // Always true, so the view keeps getting the rest of the gesture, including later
        // pointer-down events.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Hue steps by 47 degrees: point 1 is at 0, point 2 at 47, and point 9 at 376 mod 360 =
        // 16.
        items.forEachIndexed { i, point ->
            dot.color = Color.HSVToColor(floatArrayOf(i * 47f % 360f, 0.8f, 0.9f))
            canvas.drawCircle(point.x, point.y, 48f, dot)
            // Numbers start at 1, matching those SpinViewLayout shuffles. The 14-pixel drop moves
            // the 40-pixel text toward the circle's center.
            canvas.drawText("${i + 1}", point.x, point.y + 14f, label)
        }
    }
}
