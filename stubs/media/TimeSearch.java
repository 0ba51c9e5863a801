// Stand-in for Media3's Util (its SDK_INT), under the name the copied DRM checks use.
package media;

import android.os.Build;

public final class TimeSearch {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private TimeSearch() {
    }
}
