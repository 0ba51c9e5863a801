/*
 * Dialog settings in which dimmed and animated have no defaults and must always be supplied.
 */
package ui.config

class DialogConfig(
        val mode: DialogPosition = DialogPosition.NORMAL,
        val cancelable: Boolean = true,
        val canceledOnTouchOutside: Boolean = true,
        val dimmed: Boolean,
        val animated: Boolean,
)
