// Stands for the Facebook SDK's AppEventUtility (c = isEmulator), as R8 named it; goes to the served one.
package t7;

import com.facebook.appevents.internal.AppEventUtility;

public final class e_2 {
    private e_2() {}

    public static boolean c() {
        return AppEventUtility.isEmulator();
    }
}
