// Stand-in for the Amazic admobMeditationSdk AdMob custom-event banner: the banner view it loaded.
package com.amazic.admobMeditationSdk.admob;

import android.view.View;

public class banner {
    public View b;
}
