/*
 * Waits, snapshots the wheel view and passes its PNG bytes to ResultSpinActivity. It then resets
 * the wheel and releases the spin sound player. It is a suspend function, so it must run in a
 * coroutine.
 */
package bridebex

import android.graphics.Bitmap
import app.ui.ViewUtils
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex.ResultSpinActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex.BrideBexActivity
import androidx.core.os.bundleOf
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.delay

suspend fun resetBrideBex(activity: BrideBexActivity) {
    // The 1500 ms wait runs before the capture, so the snapshot shows the wheel as it is after
    // that pause.
    delay(1500)
    val bitmap = ViewUtils.captureBitmap(activity.binding.brideBexWheel)
    val stream = ByteArrayOutputStream()
    // PNG is lossless, so the quality value 50 has no effect on the output.
    bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream)
    val byteArray = stream.toByteArray()
    activity.launchActivity(
        ResultSpinActivity::class.java, bundleOf(
            "DATA_BITMAP_KEY" to (byteArray)
        )
    )
    with(activity) {
        binding.brideBexWheel.resetSpinView()
        // When spinPlayer is null, stop and release are skipped. Setting it to null afterwards
        // keeps later code from using a player that has been released.
        activity.spinPlayer?.stop()
        activity.spinPlayer?.release()
        activity.spinPlayer = null
    }
}
