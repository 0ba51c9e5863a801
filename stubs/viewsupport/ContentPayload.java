// Stand-in for androidx.core's ContentInfoCompat: wraps its implementation.
package viewsupport;

import contentsupport.PlatformContent;

public class ContentPayload {
    public final PlatformContent compat;

    public ContentPayload(PlatformContent compat) {
        this.compat = compat;
    }
}
