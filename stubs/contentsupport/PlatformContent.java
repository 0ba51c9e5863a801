// Stand-in for androidx.core's ContentInfoCompat.Compat31Impl: wraps the platform ContentInfo.
package contentsupport;

import android.view.ContentInfo;

public class PlatformContent {
    public final ContentInfo info;

    public PlatformContent(ContentInfo info) {
        this.info = info;
    }
}
