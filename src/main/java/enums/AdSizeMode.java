/*
 * Declares the sizing choices only; reordering them changes their ordinal values.
 */
package enums;

/** How a banner is sized: a fixed 320x50 banner, the anchored adaptive sizes, or a 300x250 rectangle. */
public enum AdSizeMode {
    BANNER,
    ADAPTIVE,
    COLLAPSIBLE_TOP,
    COLLAPSIBLE_BOTTOM,
    MEDIUM_RECTANGLE
}
