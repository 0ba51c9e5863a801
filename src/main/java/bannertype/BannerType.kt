/*
 * Turns banner type codes into text labels and size modes.
 */
package bannertype

import enums.AdSizeMode

/** The banner types AdsHelper asks for: 1 fixed banner, 2 adaptive, 4 collapsible, 5 medium rectangle. */
object BannerType {
    @JvmStatic
    fun toLabel(type: Int): String = when (type) {
        1 -> "banner"
        2 -> "adaptive"
        4 -> "collapsible"
        5 -> "medium_rectangle"
        else -> "unknown"
    }

    @JvmStatic
    fun toSizeMode(type: Int): AdSizeMode = when (type) {
        1 -> AdSizeMode.BANNER
        4 -> AdSizeMode.COLLAPSIBLE_BOTTOM
        5 -> AdSizeMode.MEDIUM_RECTANGLE
        else -> AdSizeMode.ADAPTIVE
    }
}
