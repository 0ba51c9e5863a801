/*
 * A callback pair for the exit dialog's two buttons.
 */
package app.exitdialog

/** Told which button closed ExitAppDialog: Exit (onConfirm) or Cancel (onCancel). */
interface ExitDialogListener {
    fun onConfirm()

    fun onCancel()
}
