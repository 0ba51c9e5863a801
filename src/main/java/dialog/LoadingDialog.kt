/*
 * Shows a bare ProgressBar in a dialog that back presses and outside taps cannot close, so its
 * opener must dismiss it.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** The "loading ad" dialog shown while an interstitial loads. */
class LoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    init {
        setCancelable(false)
        setContentView(ProgressBar(context))
    }
}
