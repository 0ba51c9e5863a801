// Stands for the Facebook SDK's CrashShieldHandler (b = isObjectCrashing, a = handleThrowable), as R8 named it;
// goes to the served one.
package d8;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class a_2 {
    private a_2() {}

    public static boolean b(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void a(Object o, Throwable e) {
        CrashShieldHandler.handleThrowable(e, o);
    }
}
