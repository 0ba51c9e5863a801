// Stands for Lottie's Logger (c = warning), as R8 named it; goes to the served Logger.
package c6;

import com.airbnb.lottie.utils.Logger;

public final class b_2 {
    private b_2() {}

    public static void c(String message, Throwable e) {
        Logger.warning(message, e);
    }
}
