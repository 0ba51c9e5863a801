package ui.config

/**
 * applyLightNavBar and matchParentHeight have no defaults, so every caller must pass them.
 */
class DialogConfig(
        val position: DialogPosition = DialogPosition.NORMAL,
        val isCancelable: Boolean = true,
        val isFullWidth: Boolean = true,
        val applyLightNavBar: Boolean,
        val matchParentHeight: Boolean,
)
