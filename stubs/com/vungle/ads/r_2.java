// Stand-in for Vungle SDK banner view: logs the banner's impression.
package com.vungle.ads;

import android.view.View;

public final class r_2 {
    private r_2() {
    }

    public static void e(a0_2 ad, View view) {
        ad.impressionLogged = true;
    }
}
