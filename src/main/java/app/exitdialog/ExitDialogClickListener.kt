/*
 * Forwards exit-dialog clicks: kind 0 confirms and any other kind cancels. Both are ignored until
 * the dialog's canDismiss is true.
 */
package app.exitdialog

class ExitDialogClickListener(
    val dialog: ExitAppDialog,
    val kind: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (kind) {
            0 -> if (dialog.canDismiss) {
                dialog.listener?.onConfirm()
                dialog.dismiss()
            }
            else -> if (dialog.canDismiss) {
                dialog.listener?.onCancel()
                dialog.dismiss()
            }
        }
    }
}
