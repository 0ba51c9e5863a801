// Stand-in for the Kaveh colour picker library (ir.kotlin.kavehcolorpicker): KavehColorPicker (saturation and
// value), KavehHueSlider (hue) and KavehColorAlphaSlider (alpha). The picker gives the colour made of the hue
// from its hue slider, the saturation/value touched on it and the alpha from its alpha slider.
package ir.kotlin.kavehcolorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/** A horizontal bar with a knob; a touch sets the fraction (0..1) and tells [onUserChange]. */
abstract class KavehSliderView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    internal var onUserChange: ((Float) -> Unit)? = null
    protected val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.WHITE
    }

    protected abstract var fraction: Float

    protected abstract fun barShader(width: Float): Shader

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        barPaint.shader = barShader(w)
        canvas.drawRoundRect(0f, h / 4, w, h * 3 / 4, h / 4, h / 4, barPaint)
        canvas.drawCircle(fraction * w, h / 2, h / 3, knobPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || width == 0) return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            parent?.requestDisallowInterceptTouchEvent(true)
            fraction = (event.x / width).coerceIn(0f, 1f)
            onUserChange?.invoke(fraction)
        }
        return true
    }
}

class KavehHueSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    KavehSliderView(context, attrs) {
    /** The hue, 0..360. */
    var hue = 0f
        set(value) {
            field = value.coerceIn(0f, 360f)
            invalidate()
        }

    override var fraction: Float
        get() = hue / 360f
        set(value) {
            hue = value * 360f
        }

    override fun barShader(width: Float): Shader {
        val colors = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f)) }
        return LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.CLAMP)
    }
}

class KavehColorAlphaSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    KavehSliderView(context, attrs) {
    /** The alpha, 0..1. */
    var alphaValue = 1f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    /** The opaque colour the bar fades to. */
    internal var selectedColor = Color.RED
        set(value) {
            field = value
            invalidate()
        }

    override var fraction: Float
        get() = alphaValue
        set(value) {
            alphaValue = value
        }

    override fun barShader(width: Float): Shader = LinearGradient(
        0f, 0f, width, 0f, selectedColor and 0x00FFFFFF, selectedColor or -0x1000000, Shader.TileMode.CLAMP
    )
}

class KavehColorPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val hsv = floatArrayOf(0f, 1f, 1f)
    private var alphaFraction = 1f
    private var onColorChanged: ((Int) -> Unit)? = null
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.WHITE
    }

    /** The picked colour (ARGB). Setting it moves the linked sliders too. */
    var color: Int
        get() = Color.HSVToColor((alphaFraction * 255).roundToInt(), hsv)
        set(value) {
            Color.colorToHSV(value, hsv)
            alphaFraction = Color.alpha(value) / 255f
            hueSliderView?.hue = hsv[0]
            alphaSliderView?.alphaValue = alphaFraction
            changed()
        }

    var hueSliderView: KavehHueSlider? = null
        set(value) {
            field?.onUserChange = null
            field = value
            value?.hue = hsv[0]
            value?.onUserChange = {
                hsv[0] = value?.hue ?: hsv[0]
                changed()
            }
        }

    var alphaSliderView: KavehColorAlphaSlider? = null
        set(value) {
            field?.onUserChange = null
            field = value
            value?.alphaValue = alphaFraction
            value?.selectedColor = color
            value?.onUserChange = {
                alphaFraction = it
                changed()
            }
        }

    fun setOnColorChangedListener(listener: (color: Int) -> Unit) {
        onColorChanged = listener
    }

    private fun changed() {
        alphaSliderView?.selectedColor = Color.HSVToColor(hsv)
        invalidate()
        onColorChanged?.invoke(color)
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val pureHue = Color.HSVToColor(floatArrayOf(hsv[0], 1f, 1f))
        fillPaint.shader = LinearGradient(0f, 0f, w, 0f, Color.WHITE, pureHue, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, w, h, fillPaint)
        fillPaint.shader = LinearGradient(0f, 0f, 0f, h, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, w, h, fillPaint)
        canvas.drawCircle(hsv[1] * w, (1 - hsv[2]) * h, 8 * resources.displayMetrics.density, knobPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || width == 0 || height == 0) return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            parent?.requestDisallowInterceptTouchEvent(true)
            hsv[1] = (event.x / width).coerceIn(0f, 1f)
            hsv[2] = 1f - (event.y / height).coerceIn(0f, 1f)
            changed()
        }
        return true
    }
}
