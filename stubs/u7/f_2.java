// Stands for two static holders R8 merged under one name: androidx.core's TypefaceCompatUtil (t = mmap, served)
// and the app's package-list flag a (set at start when the app's package is listed in package_apps.json).
package u7;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.ByteBuffer;

public final class f_2 {
    public static boolean a;

    private f_2() {}

    public static ByteBuffer t(Context context, Uri uri) {
        return TypefaceCompatUtil.mmap(context, null, uri);
    }
}
