// Stand-in for Vungle SDK ImpressionTracker listener.
package com.vungle.ads.internal;

import android.view.View;

public interface c0_2 {
    void onImpression(View view);
}
