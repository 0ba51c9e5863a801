// Stand-in for the Amazic admobMeditationSdk AdX custom-event banner: the banner view it loaded.
package com.amazic.admobMeditationSdk.adx;

import android.view.View;

public class banner {
    public View b;
}
