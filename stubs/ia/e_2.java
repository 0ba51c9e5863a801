// Stands for the Facebook SDK's Logger.log(behavior, tag, format, args), as R8 named it; goes to the served Logger.
package ia;

import com.facebook.LoggingBehavior;
import com.facebook.internal.Logger;

public final class e_2 {
    private e_2() {}

    public static void v(LoggingBehavior behavior, String tag, String format, Object... args) {
        Logger.Companion.log(behavior, tag, format, args);
    }
}
