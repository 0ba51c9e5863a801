/*
 * Collects small helpers used across the UI layer: view visibility and enabled-state toggles,
 * lifecycle-bound collection of UiState flows, lookups of colors, strings, dimensions and
 * drawables through ContextHolder.application, gradient backgrounds, a network check, parsing of
 * HTTP protocol names, ad watermark forwarding and reading a stream into a byte array. The
 * background builders call getColor and getDimension, so ContextHolder.application must be set
 * before any of them runs. readBytes fills a queue of growing chunks and hands it to joinChunks,
 * which merges them into one array. The ViewUtils companion exposes a subset of these helpers as
 * static methods.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui2.BaseActivity
import options.OptionCollection
import appcontext.ContextHolder
import com.bytedance.sdk.openadsdk.api.PAGRequest
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.HashMap
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import listeners.DebouncedClickListener
import listeners.ResultCallback
import media.TimeSearch
import network.HttpProtocol
import options.OptionSource
import state.UiState

/**
 * Sets a click listener that ignores repeated clicks within 500 ms.
 *
 * @param click Click handler invoked with the clicked [View].
 */
fun View.setDebouncedClick(
    click: (View) -> Unit
) {
    setOnClickListener(DebouncedClickListener(500L, click))
}
/**
 * Collects data into launch only while the fragment is at least STARTED; since a StateFlow hands
 * each new collector its current value first, launch gets the latest state again every time the
 * fragment returns to STARTED.
 */
fun Fragment.launchInFragment(
    data: StateFlow<UiState>,
    launch: suspend (UiState) -> Unit
) {
    lifecycleScope.launch {
        // This block restarts each time the lifecycle reaches STARTED and is cancelled when it
        // drops below STARTED, so each value of data is collected while started.
        repeatOnLifecycle(Lifecycle.State.STARTED) { data.collect { launch(it) } }
    }
}
/** Uses the lifecycle scope of this [AppCompatActivity] to collect [data] into [launch] when started */
fun AppCompatActivity.launchInActivity(
data: StateFlow<UiState>,
                                       
launch: suspend (UiState) -> Unit
) {

   // Same pattern as launchInFragment: a return to STARTED starts a fresh collection, so launch
   // receives the current state again before any later updates.
   lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) { data.collect { launch(it) } }
    }
}
fun newCurrentOptionsManager(activity: BaseActivity<*>): OptionCollection {
    // Passes the application context, falling back to the activity itself only when
    // applicationContext is null.
    val optionsContext = activity.applicationContext ?: activity
    return OptionCollection(OptionSource(optionsContext))
}
inline fun View.show() {
    visibility = View.VISIBLE
}

inline fun ImageView.setImage(drawable: Drawable?) {
  setImageDrawable(drawable)
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun View.hide() {
    visibility = View.GONE
}
fun View.hideKeyboard()
    {
        // The safe cast yields null when the service is missing, and the call is then skipped;
        // flag 0 requests no special hide behaviour.
        val inputMethodManager = context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(this.windowToken, 0)
    }
/** Calls [listener] when [stateData] holds data and is in its success state. */
fun notifyOnSuccess(stateData: UiState, listener: ResultCallback) {
    if (stateData.data == null) {
        return
    }
    // Only SUCCESS notifies, and null data never does.
    when (stateData.status) {
        UiState.Status.LOADING, UiState.Status.ERROR -> Unit
        UiState.Status.SUCCESS -> listener.onSuccess()
    }
}
/**
 * Returns true when any listed network whose type name is WIFI or MOBILE (any case) is connected;
 * other types such as ETHERNET or VPN are never counted, so a device online only through Ethernet
 * returns false.
 */
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    val allNetworkInfo = connectivityManager.allNetworkInfo
    var haveConnectedWifi = false
    var haveConnectedMobile = false

    for (networkInfo in allNetworkInfo) {
        if (networkInfo.typeName.equals("WIFI", ignoreCase = true) && networkInfo.isConnected) {
            haveConnectedWifi = true;
        }
        if (networkInfo.typeName.equals("MOBILE", ignoreCase = true) && networkInfo.isConnected) {
            haveConnectedMobile = true;
        }
    }
    return haveConnectedWifi || haveConnectedMobile
}
/**
 * Builds a top-to-bottom linear gradient between the two orange colors; a null cornerRadius gives
 * square corners (0f).
 */
inline fun View.setOrangeBackground(cornerRadius: Float?) {
    val gradientDrawable = GradientDrawable().apply {
        colors = intArrayOf(
            getColor(R.color.orange_primary_light),
            getColor(R.color.orange_primary_bold)
        )
        orientation = GradientDrawable.Orientation.TOP_BOTTOM
        gradientType = GradientDrawable.LINEAR_GRADIENT
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius ?: 0.0f
    }
    background = gradientDrawable
}

/**
 * Unlike setOrangeBackground, cornerRadius is not defaulted here: a null value throws
 * NullPointerException. The stroke width comes from dimen_1, truncated to an Int of pixels.
 */
inline fun View.setOrangeOutlinedBackground(cornerRadius: Float?) {
    val gradientDrawable = GradientDrawable().apply {
        colors = intArrayOf(
            getColor(R.color.orange_gradient_first),
            getColor(R.color.orange_gradient_second)
        )
        orientation = GradientDrawable.Orientation.TOP_BOTTOM
        gradientType = GradientDrawable.LINEAR_GRADIENT
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius!!
        setStroke(
            getDimension(R.dimen.dimen_1).toInt(),
            getColor(R.color.stroke_button_orange)
        )
    }
    background = gradientDrawable
}
/**
 * The view must already be laid out: Bitmap.createBitmap throws IllegalArgumentException when
 * width or height is 0, as it is before the first layout pass.
 */
fun captureBitmap(view: ConstraintLayout): Bitmap {
    val bitmap = Bitmap.createBitmap(
        view.width,
        view.height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    return bitmap
}
/**
 * Same shape as setOrangeOutlinedBackground but with the m60 colors and the purple stroke;
 * cornerRadius must be non-null.
 */
inline fun TextView.setPurpleOutlinedBackground(cornerRadius: Float?) {
    val gradientDrawable = GradientDrawable().apply {
        colors = intArrayOf(
            getColor(R.color.m60_first),
            getColor(R.color.m60_second)
        )
        orientation = GradientDrawable.Orientation.TOP_BOTTOM
        gradientType = GradientDrawable.LINEAR_GRADIENT
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius!!
        setStroke(
            getDimension(R.dimen.dimen_1).toInt(),
            getColor(R.color.stroke_button_purple)
        )
    }

    background = gradientDrawable
}
/**
 * True only when the API level reported by TimeSearch.sdkInt equals UPSIDE_DOWN_CAKE (34) and e is
 * a NoSuchMethodError whose message names the NotProvisionedException constructor; a null e or a
 * null message gives false.
 */
inline fun isProvisioned(e: Throwable?): Boolean {
    return TimeSearch.sdkInt == Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            e is NoSuchMethodError  &&
            e.message?.contains("Landroid/media/NotProvisionedException;.<init>(") == true
}

/**
 * Same test as isProvisioned, matched against the ResourceBusyException constructor instead.
 */
inline fun isBusy(e: Throwable?): Boolean {
    return TimeSearch.sdkInt == Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            e is NoSuchMethodError  &&
            e.message?.contains("Landroid/media/ResourceBusyException;.<init>(") == true
}
inline fun createGradientDrawable(
    values: IntArray,
    cornerRadius: Float?,
    strokeColor: Int?,
    strokeWidth: Int?
): GradientDrawable {
    return GradientDrawable().apply {
        this.colors = values
        orientation = GradientDrawable.Orientation.TOP_BOTTOM
        gradientType = GradientDrawable.LINEAR_GRADIENT
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius ?: 0.0f
        // A stroke is drawn only when both color and width are given; either one alone is ignored.
        if (strokeColor != null && strokeWidth != null) {
            setStroke(strokeWidth, strokeColor)
        }
    }
}
inline fun createSimpleGradient(
    colors: IntArray,
    cornerRadius: Float? = null
): GradientDrawable {
    return createGradientDrawable(colors, cornerRadius, null, null)
}
/**
 * Resolves the color through the application context, so theme attributes of a particular activity
 * do not apply.
 */
inline fun getColor(resId: Int): Int {
    return ContextCompat.getColor(ContextHolder.application, resId)
}


inline fun getAppString(resId: Int): String {
    return getStringOrEmpty(resId, ContextHolder.application)
}
/**
 * Returns an empty string when context is null; a missing resource id still throws from getString.
 */
inline fun getStringOrEmpty(resId: Int, context: Context?): String {
    return context?.getString(resId) ?: ""
}

inline fun getDimension(resId: Int): Float {
    // Returns -1f only when resources is null, so callers such as the outlined backgrounds then
    // get a stroke width of -1.
    return ContextHolder.application.resources?.getDimension(resId) ?: -1f
}

inline fun BaseActivity<*>?.getRatedContentText(vararg params: Any): String {
    return this?.getString(R.string.rated_content, *params) ?: ""
}

inline fun getDrawable(resId: Int): Drawable? {
    return ContextCompat.getDrawable(ContextHolder.application, resId)
}
@Throws(IOException::class)
inline fun parse(protocol: String): HttpProtocol {
    // The match is exact and case-sensitive: "h2" gives HTTP_2, while "HTTP/1.1" or "h2 " throws
    // IOException.
    return when (protocol) {
        "http/1.0" -> HttpProtocol.HTTP_1_0
        "http/1.1" -> HttpProtocol.HTTP_1_1
        "h2_prior_knowledge" -> HttpProtocol.H2_PRIOR_KNOWLEDGE
        "h2" -> HttpProtocol.HTTP_2
        "spdy/3.1" -> HttpProtocol.SPDY_3
        "quic" -> HttpProtocol.QUIC
        else -> throw IOException("Unexpected protocol: $protocol")
    }
}
/**
 * Leaves params unchanged when providerName or the configuration's watermark is null or empty.
 */
inline fun populateWatermarkInfo(
    params: PAGRequest,
    providerName: String,
    configuration: MediationAdConfiguration
) {
    if (TextUtils.isEmpty(providerName)) {
        return
    }
    val encryptedWatermark: String? = configuration.watermark
    if (TextUtils.isEmpty(encryptedWatermark)) {
        return
    }
    // A new map is created when extraInfo is null, and it is written back so the request holds the
    // watermark in either case.
    val extraInfo: MutableMap<String, Any?> = params.extraInfo ?: HashMap()
    extraInfo["admob_watermark"] = encryptedWatermark
    params.extraInfo = extraInfo
}
/**
 * Reads all bytes from an input stream and returns them as a byte array.
 *
 * @param inputStream the input stream to read from.
 * @return the bytes read from the input stream as a byte array.
 */
@Throws(IOException::class)
fun readBytes(inputStream: com.google.firebase.messaging.d_2): ByteArray {
    val buffer = ArrayDeque<ByteArray>(20)
    // highestOneBit(0) is 0, so this evaluates to min(8192, max(128, 0)) = 128: the first chunk is
    // 128 bytes.
    var bufferSize = min(8192, max(128, Integer.highestOneBit(0) * 2))

    var totalBytesRead = 0

    // The total is capped at 2147483639 (Int.MAX_VALUE minus 8); each chunk is shrunk so the sum
    // never passes it.
    while (totalBytesRead < 2147483639) {
        val newSize = min(bufferSize, 2147483639 - totalBytesRead)

        val data = ByteArray(newSize)
        buffer.add(data)
        var bytesRead = 0

        while (bytesRead < newSize) {
            val readResult = inputStream.read(data, bytesRead, newSize - bytesRead)
            // End of stream: the chunks read so far, the last possibly only partly filled, are
            // joined using the real byte count.
            if (readResult == -1) {
                return joinChunks(buffer, totalBytesRead)
            }

            bytesRead += readResult
            totalBytesRead += readResult
        }

        // Chunks grow fourfold while under 4096 bytes, then double: 128, 512, 2048, 8192, 16384
        // and so on.
        val multiplier = if (bufferSize < 4096) 4L else 2L
        val nextSize = bufferSize.toLong() * multiplier

        bufferSize = when {
            nextSize > 2147483647L -> Int.MAX_VALUE
            nextSize < -2147483648L -> Int.MIN_VALUE
            else -> nextSize.toInt()
        }
    }
    // At the cap, one extra byte is read; if the stream still has data, OutOfMemoryError is thrown
    // instead of returning a truncated array.
    if (inputStream.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return joinChunks(buffer, 2147483639)
}

/**
 * Join chunks into a single byte array.
 *
 * @param buffer the list of byte arrays to join.
 * @param totalSize the total size of the joined byte array.
 * @return the joined byte array.
 */
fun joinChunks(buffer: ArrayDeque<ByteArray>, totalSize: Int): ByteArray {
    if (buffer.isEmpty()) {
        return ByteArray(0)
    }
    val first = buffer.remove()
    // When exactly one chunk holds all the data, it is returned as is without copying.
    if (first.size == totalSize) {
        return first
    }
    var remaining = totalSize - first.size
    // copyOf both pads and truncates: 50 bytes read into a 128-byte chunk gives a 50-byte result,
    // remaining becomes -78 and the loop is skipped.
    val result = Arrays.copyOf(first, totalSize)
    while (remaining > 0) {
        val chunk = buffer.remove()
        // With chunks of 128 and 512 and totalSize 300, remaining starts at 172, so 172 bytes of
        // the second chunk go to offset 128 and the unused tail is dropped.
        val count = min(remaining, chunk.size)
        System.arraycopy(chunk, 0, result, totalSize - remaining, count)
        remaining -= count
    }
    return result
}
abstract class ViewUtils {
    abstract fun setColorRes(arg: Int)
    abstract fun applyTypeface(arg: Typeface, arg2: Boolean)

    /** The helpers above, as the app's Kotlin and Java code calls them: ViewUtils.x(...). */
    companion object {
        @JvmStatic fun setDebouncedClick(view: View, click: (View) -> Unit) = view.setDebouncedClick(click)
        @JvmStatic fun show(view: View) = view.show()
        @JvmStatic fun hide(view: View) = view.hide()
        @JvmStatic fun enable(view: View) = view.enable()
        @JvmStatic fun disable(view: View) = view.disable()
        @JvmStatic fun setImage(view: ImageView, drawable: Drawable?) = view.setImage(drawable)
        @JvmStatic fun hideKeyboard(view: View) = view.hideKeyboard()
        @JvmStatic fun notifyOnSuccess(stateData: UiState, listener: ResultCallback) = app.ui.notifyOnSuccess(stateData, listener)
        @JvmStatic fun isNetworkConnected(context: Context) = context.isNetworkConnected()
        @JvmStatic fun captureBitmap(view: ConstraintLayout) = app.ui.captureBitmap(view)
        // The default for cornerRadius only applies to Kotlin callers; without @JvmOverloads, Java
        // must pass it explicitly.
        @JvmStatic fun createSimpleGradient(colors: IntArray, cornerRadius: Float? = null) = app.ui.createSimpleGradient(colors, cornerRadius)
        @JvmStatic fun getColor(resId: Int) = app.ui.getColor(resId)
        @JvmStatic fun getDrawable(resId: Int) = app.ui.getDrawable(resId)
        @JvmStatic fun getDimension(resId: Int) = app.ui.getDimension(resId)
        @JvmStatic fun getStringOrEmpty(resId: Int, context: Context?) = app.ui.getStringOrEmpty(resId, context)
        @JvmStatic fun getRatedContentText(activity: BaseActivity<*>?, vararg params: Any) = activity.getRatedContentText(*params)
    }
}
