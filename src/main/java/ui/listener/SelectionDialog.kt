package ui.listener

/** A dialog that holds a picked value (the rate dialog's stars) and can be dismissed. */
interface SelectionDialog {
    var selection: Int

    fun dismiss()
}
