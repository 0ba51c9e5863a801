// Stands for Lottie's Utils (b = closeQuietly), as R8 named it; goes to the served Utils.
package c6;

import com.airbnb.lottie.utils.Utils;

import java.io.Closeable;

public final class g_2 {
    private g_2() {}

    public static void b(Closeable closeable) {
        Utils.closeQuietly(closeable);
    }
}
