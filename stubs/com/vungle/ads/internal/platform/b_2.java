// Stand-in for Vungle SDK AndroidPlatform: keeps the app-set id.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class b_2 {
    public String appSetId;

    public static void b(b_2 platform, AppSetIdInfo info) {
        platform.appSetId = info.getId();
    }
}
