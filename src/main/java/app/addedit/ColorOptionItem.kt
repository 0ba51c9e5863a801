package app.addedit

/** A palette entry of the option dialog: its colour, and whether it is the one picked. */
data class ColorOptionItem(@JvmField val selected: Boolean, @JvmField val color: Int?)
