/*
 * Builds a horizontal minus, value, plus row in code and keeps the count at one or more.
 */
package ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A count from 1 up: "-" and "+" step it, the middle shows [valueStep]. */
class StepperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val minus = TextView(context).apply { text = "-" }
    val value = TextView(context)
    val plus = TextView(context).apply { text = "+" }

    /**
     * The initializer sets the backing field directly and skips the setter, so the text stays
     * empty until the setter runs.
     */
    var valueStep: Int = 1
        set(step) {
            // Starting from 1, pressing minus sets 0, which is coerced back to 1.
            field = step.coerceAtLeast(1)
            value.text = field.toString()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        for (view in listOf(minus, value, plus)) {
            view.setPadding(24, 8, 24, 8)
            view.textSize = 18f
            addView(view)
        }
        // Runs the setter so that the middle view shows 1.
        valueStep = 1
        minus.setOnClickListener { valueStep-- }
        plus.setOnClickListener { valueStep++ }
    }
}
