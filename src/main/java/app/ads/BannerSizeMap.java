package app.ads;

/**
 * Maps each size mode ordinal to the case used when picking a banner AdSize:
 * 1 for BANNER, 2 for MEDIUM_RECTANGLE and 3 to 5 for the adaptive size.
 */
public abstract class BannerSizeMap {
    public static final int[] bannerSizeOrder;

    static {
        // Sized from the mode count. Any slot not set below stays 0 and falls through to the
        // BANNER default.
        int[] m = new int[enums.AdSizeMode.values().length];
        try { m[enums.AdSizeMode.BANNER.ordinal()] = 1; } catch (NoSuchFieldError e) { }
        try { m[enums.AdSizeMode.MEDIUM_RECTANGLE.ordinal()] = 2; } catch (NoSuchFieldError e) { }
        try { m[enums.AdSizeMode.ADAPTIVE.ordinal()] = 3; } catch (NoSuchFieldError e) { }
        try { m[enums.AdSizeMode.COLLAPSIBLE_BOTTOM.ordinal()] = 4; } catch (NoSuchFieldError e) { }
        try { m[enums.AdSizeMode.COLLAPSIBLE_TOP.ordinal()] = 5; } catch (NoSuchFieldError e) { }
        bannerSizeOrder = m;
    }
}
