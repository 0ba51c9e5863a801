/*
 * Acts on a dialog callback by kind: 0 stores the number as the selection, 1 dismisses, and any
 * other kind posts the selection as a DismissEvent and then dismisses.
 */
package ui.listener

import ads.DismissEvent
import dialog.RateDialog
import org.greenrobot.eventbus.EventBus

internal class DialogActionHandler(
        private val dialog: RateDialog,
        private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        when (kind) {
            // A null or non-Number argument throws at the cast.
            0 -> dialog.selection = (p as Number).toInt()
            1 -> dialog.dismiss()
            else -> {
                EventBus.getDefault().post(DismissEvent(dialog.selection))
                dialog.dismiss()
            }
        }
    }
}
