// Stands for the Facebook SDK's SensitiveUserDataUtils.isSensitiveUserData; the call goes to the served one.
package privacy;

import android.view.View;

import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils;

public final class SensitiveDataDetector {
    private SensitiveDataDetector() {}

    public static boolean isSensitiveView(View view) {
        return SensitiveUserDataUtils.isSensitiveUserData(view);
    }
}
