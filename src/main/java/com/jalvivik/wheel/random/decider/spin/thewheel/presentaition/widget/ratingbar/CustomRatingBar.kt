/*
 * Builds five star TextViews in init and keeps their colors in step with rating through its
 * setter. A tap sets rating from the star's position and then calls the callback.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.widget.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvivik.wheel.random.decider.spin.thewheel.R

/** A row of five stars: tapping the n-th one sets [rating] to n and tells [onRatingChanged]. */
class CustomRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var onRatingChanged: ((Int) -> Unit)? = null

    /** The stars picked, 0 (none yet) to 5. */
    var rating = 0
        set(value) {
            // Out-of-range values are clamped: 7 gives 5 and -1 gives 0. Every child is cast to
            // TextView, so only the stars may be added. Stars before the rating turn orange, so 3
            // colors the first three.
            field = value.coerceIn(0, STARS)
            for (i in 0 until childCount) {
                (getChildAt(i) as TextView).setTextColor(
                    ContextCompat.getColor(context, if (i < field) R.color.orange_primary_bold else R.color.n6)
                )
            }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        repeat(STARS) { i ->
            addView(TextView(context).apply {
                text = "\u2605"
                textSize = 36f
                setOnClickListener {
                    // Tapping the third star gives 3. The callback runs on every tap, even when
                    // the rating is unchanged.
                    rating = i + 1
                    onRatingChanged?.invoke(rating)
                }
            })
        }
        // The property's initializer skips the setter, so this assignment is what first paints all
        // five stars in the n6 color.
        rating = 0
    }

    private companion object {
        const val STARS = 5
    }
}
