// Stand-in for Vungle SDK native ad: logs its impression.
package com.vungle.ads;

import android.view.View;

public class j1_2 {
    public boolean impressionLogged;

    public static void e(j1_2 ad, View view) {
        ad.impressionLogged = true;
    }
}
