/*
 * Every method has an empty body, so a subclass overrides only the events it needs.
 */
package mg;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The app's native-ad callback: k(ad) when an ad has loaded, i() when the load failed (no ad), j() on an
 * impression. Subclasses override what they handle; the rest do nothing.
 */
public class AdCallback {
    public void k(NativeAd nativeAd) {
    }

    public void i() {
    }

    public void j() {
    }
}
