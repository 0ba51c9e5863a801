/*
 * Lets a dialog's caller pick its placement and entry animation.
 */
package ui.config

/** Where a dialog shows and how it enters: NORMAL centred with a bounce, STATIC centred as is, BOTTOM sliding up. */
enum class DialogPosition {
    NORMAL,
    STATIC,
    BOTTOM,
}
