package app.addedit

import addeditdialog.AddEditOptionWheelDialog

/** The option dialog, as the colour adapter and the dialog's collectors hold it. */
class ViewModelOwner(@JvmField val owner: AddEditOptionWheelDialog)
